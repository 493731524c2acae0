/*
 * Connects a pack-browser fragment's data binding to its view model, listeners, pager and tabs,
 * and derives per-index values from one shared source. setUp binds the view model first, then
 * attaches listeners and the pager, and starts observing the view model's pack group state last.
 * pagesFor and pageIndex both use the lifecycleOwner object.
 */
package app.packs

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.PackDetailBinding
import app.databinding.PadsFragmentBinding
import app.cynelix.core.ThumbnailUris
import app.cynelix.viewmodel2.PackBrowserViewModel
import cos.mos.cynelix.views.PacksFragment
import app.work.cancel.AdHost

class PacksScreenBinder(
    @JvmField val binding: PadsFragmentBinding,
    @JvmField val repository: ThumbnailUris,
    @JvmField val viewModel: PackBrowserViewModel,
    @JvmField val fragment: PacksFragment,
) : PacksView {

    /**
     * pageIndex refers to this same instance, so its values reach every source built by pagesFor.
     */
    @JvmField val lifecycleOwner = androidx.lifecycle.D_2<Any?>()

    /** The name a genre page's rows use for the pages' index. */
    @JvmField val pageIndex = lifecycleOwner

    override fun setUp() {
        binding.setLifecycleOwner(fragment.p())
        val detailBinding = binding as PackDetailBinding
        detailBinding.pagesViewModel = viewModel
        // Marks the view model binding as dirty and asks for a rebind.
        synchronized(detailBinding) {
            detailBinding.dirtyFlags = detailBinding.dirtyFlags or 0x200L
        }
        detailBinding.notifyPropertyChanged(31)
        detailBinding.r()
        binding.setTabsState(this)
        binding.setPageState(repository)

        // One handler class serves all three controls; the second argument tells them apart.
        binding.leftArrow.setOnClickListener(PacksClickHandler(this, 0))
        binding.rightArrow.setOnClickListener(PacksClickHandler(this, 1))
        binding.bottomBar.setOnClickListener(PacksClickHandler(this, 2))
        binding.snapScroll.setListener(AdHost(this, 16))

        binding.pager.adapter = PacksPagerAdapter(fragment.k())
        binding.tabs.setupWithViewPager(binding.pager)

        // Observation starts last, so callbacks find listeners and pager already set.
        viewModel.packGroupState.e(fragment.p(), ForwardingObserver(this, 1))
    }

    override fun getView(): View = binding.o

    fun pagesFor(index: Int): androidx.lifecycle.C_2 {
        val selector = PackItemSelector(index)
        val result = androidx.lifecycle.C_2(0)
        // Each value from lifecycleOwner is mapped through the selector for this index.
        result.addSource(lifecycleOwner) { value -> result.value = selector.invoke(value) }
        return result
    }
}
