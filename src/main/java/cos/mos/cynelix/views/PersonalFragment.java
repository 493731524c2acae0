/*
 * Shows the personal screen. M wires the toolbar, whose navigation press goes to ClickListener
 * index 7, and a ViewPager filled by PersonalPagerAdapter, with TabLayout tabs bound to it. When
 * leaving toward mainFragment, z keeps the page visible with a hold animation, using the
 * navController that v takes from NavHostFragment.
 */
package cos.mos.cynelix.views;

import util.IdGenerator;

import app.cynelix.WindowInsetsHelper;

import app.tutorial.ClickListener;

import app.tutorial2.NavigationFragment;
import app.tutorial2.PersonalPagerAdapter;

import m0.E_2;
import m0.z_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import app.navigation.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;

public class PersonalFragment extends NavigationFragment {

    public E_2 navController;

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
        navController = NavHostFragment.W(this);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_personal, group, false);
    }

    @Override
    public final void M(View view) {
        // Insets are applied to the toolbar only, not to the whole view.
        WindowInsetsHelper.doWindowInsets(view.findViewById(R.id.fragment_personal_toolbar));
        IdGenerator.assignIds(view);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.fragment_personal_toolbar);
        toolbar.setNavigationOnClickListener(new ClickListener(this, 7));

        ViewPager pager = (ViewPager) view.findViewById(R.id.fragment_personal_pager);
        PersonalPagerAdapter adapter = new PersonalPagerAdapter(this, k().manager);
        pager.setAdapter(adapter);

        // setupWithViewPager takes its tabs from the pager, so it runs after the adapter is set.
        TabLayout tabs = (TabLayout) view.findViewById(R.id.fragment_personal_tabs);
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final Animation z(int nextAnim, boolean enter) {
        // Returns nav_exit_hold only when this fragment is exiting, the requested animation is
        // nav_exit and the current destination is mainFragment. A nav_exit toward any other
        // destination, or with no current destination, returns null.
        boolean animate = true;
        z_2 currentDestination = navController.f();
        if (currentDestination == null ||
                currentDestination.r_3 != R.id.mainFragment) {
            animate = false;
        }

        if (!enter && nextAnim == cos.mos.cynelix.R.anim.nav_exit && animate) {
            return AnimationUtils.loadAnimation(Q(), cos.mos.cynelix.R.anim.nav_exit_hold);
        }

        return null;
    }

    /**
     * Saves nothing to the bundle.
     */
    @Override
    public final void J(Bundle bundle) {}

    @Override
    public final void K() {
        O_3 = true;
        ((MainActivity) P()).beginImmersiveSession();
    }

    @Override
    public final void L() {
        O_3 = true;
        ((MainActivity) P()).exitImmersiveMode();
    }
}
