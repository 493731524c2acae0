/*
 * Maps Android layout resource IDs to the binding classes built over inflated views, so the
 * data-binding runtime can attach a binding to a view tree. A static table turns each registered
 * R.layout ID into a small local constant, and b() switches on that constant, checks the root
 * view's tag and builds the matching binding. The tag chooses between resource-qualifier variants
 * of the same layout, so one layout ID can yield different binding classes. collectDependencies()
 * adds the base-adapters mapper so it is consulted as well; c(), the multi-root entry point,
 * returns no binding here.
 */
package cos.mos.cynelix;

import compat.StringUtils;

import app.databinding.TutorialCompletedDialogBinding;
import app.databinding.ImageResourceBinding;
import app.databinding.StarAnimationBinding;
import app.databinding.CountTextBinding;
import app.databinding.PackItemBinding;
import app.databinding.SelectedTextBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.TutorialItemBinding;
import app.databinding.PackItemBindingImpl;
import app.databinding.PacksBinding;
import app.databinding.PadBinding;
import app.databinding.RecentPacksItemBinding;
import app.databinding.RecordIndicatorBinding;
import app.databinding.RecordItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.PadButtonBinding;
import app.databinding.PackPreviewBinding;
import app.databinding.FragmentDebugBindingImpl;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.LooperBindingImpl;
import app.databinding.BeatIndicatorBinding;
import app.databinding.LooperPadItemBinding;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.PackDetailBinding;
import app.databinding.FragmentPacksBindingImpl;
import app.databinding.PadsLayoutBinding;
import app.databinding.PreferenceFragmentBindingImpl;
import app.databinding.FragmentPreferenceItemBinding;
import app.databinding.FragmentTutorialBindingImpl;
import app.databinding.TutorialCompletedExtendedBindingImpl;
import app.databinding.TutorialCompletedBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.r8.DataBinderMapper {
  
  /**
   * Local layout constants run 1 to 29 and must stay positive and distinct, because the lookup
   * table reports an unregistered layout as 0 and b() and c() treat anything not above 0 as
   * unknown.
   */
  private static final int LAYOUT_BIGPACKITEM = 1;
  
  private static final int LAYOUT_FRAGMENTDEBUG = 2;
  
  private static final int LAYOUT_FRAGMENTDOWNLOADPROGRESSDIALOG = 3;
  
  private static final int LAYOUT_FRAGMENTLOOPER = 4;
  
  private static final int LAYOUT_FRAGMENTLOOPERBPMINDICATOR = 5;
  
  private static final int LAYOUT_FRAGMENTLOOPERPADITEM = 6;
  
  private static final int LAYOUT_FRAGMENTMAIN = 7;
  
  private static final int LAYOUT_FRAGMENTPACKS = 8;
  
  private static final int LAYOUT_FRAGMENTPACKSBCHANNEL = 9;
  
  private static final int LAYOUT_FRAGMENTPAD = 10;
  
  private static final int LAYOUT_FRAGMENTPREFERENCE = 11;
  
  private static final int LAYOUT_FRAGMENTPREFERENCEITEM = 12;
  
  private static final int LAYOUT_FRAGMENTTUTORIAL = 13;
  
  private static final int LAYOUT_FRAGMENTTUTORIALCOMPLETED = 14;
  
  private static final int LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOG = 15;
  
  private static final int LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOGGRADE = 16;
  
  private static final int LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOGSCORE = 17;
  
  private static final int LAYOUT_FRAGMENTTUTORIALCOMPLETEDITEM = 18;
  
  private static final int LAYOUT_FRAGMENTTUTORIALEARLYLATETEXT = 19;
  
  private static final int LAYOUT_FRAGMENTTUTORIALLIST = 20;
  
  private static final int LAYOUT_FRAGMENTTUTORIALLISTITEM = 21;
  
  private static final int LAYOUT_PACKITEM = 22;
  
  private static final int LAYOUT_PACKSWITCHABLEBANNER = 23;
  
  private static final int LAYOUT_PADITEM = 24;
  
  private static final int LAYOUT_RECENTPACKSITEM = 25;
  
  private static final int LAYOUT_RECORDINDICATOR = 26;
  
  private static final int LAYOUT_RECORDITEM = 27;
  
  private static final int LAYOUT_RECORDITEMBUTTON = 28;
  
  private static final int LAYOUT_TUTORIALPADITEM = 29;
  
  /**
   * Sized for the 29 entries added below; filled once in the static block and only read
   * afterwards, by b() and c().
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);
  
  static {
    // Each entry links a resource ID to its local constant; for example R.layout.pad_item maps to
    // 24, which b() handles in the LAYOUT_PADITEM case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_pack_item, LAYOUT_BIGPACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_progress_dialog, LAYOUT_FRAGMENTDOWNLOADPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looper, LAYOUT_FRAGMENTLOOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looper_bpm_indicator, LAYOUT_FRAGMENTLOOPERBPMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looper_pad_item, LAYOUT_FRAGMENTLOOPERPADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packs, LAYOUT_FRAGMENTPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packs_b_channel, LAYOUT_FRAGMENTPACKSBCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pad, LAYOUT_FRAGMENTPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference, LAYOUT_FRAGMENTPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_item, LAYOUT_FRAGMENTPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_completed, LAYOUT_FRAGMENTTUTORIALCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_completed_dialog, LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_completed_dialog_grade, LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOGGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_completed_dialog_score, LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOGSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_completed_item, LAYOUT_FRAGMENTTUTORIALCOMPLETEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_early_late_text, LAYOUT_FRAGMENTTUTORIALEARLYLATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_list, LAYOUT_FRAGMENTTUTORIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_list_item, LAYOUT_FRAGMENTTUTORIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_item, LAYOUT_PACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_switchable_banner, LAYOUT_PACKSWITCHABLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pad_item, LAYOUT_PADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_packs_item, LAYOUT_RECENTPACKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_indicator, LAYOUT_RECORDINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_item, LAYOUT_RECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_item_button, LAYOUT_RECORDITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_pad_item, LAYOUT_TUTORIALPADITEM);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the library's base-adapters one, so a capacity of 1 is
    // enough.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Builds the binding for a single-root layout in three steps: translate layoutId through the
   * table, require a non-null tag on the view, then match that tag against the expected
   * "layout…/name_0" strings. Example: R.layout.pad_item becomes 24, a view tagged
   * "layout/pad_item_0" yields a PadBinding, and any other tag throws IllegalArgumentException
   * naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout that was never registered fails
    // the check below and falls through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens only for registered layouts; a null tag there throws before any case
      // is tried, while an unregistered layout never reads the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case works the same way: a tag that matches exactly returns a new binding, and
        // anything else throws, so a wrong tag never falls through to the null return.
        case  LAYOUT_BIGPACKITEM: {
          if("layout/big_pack_item_0".equals(tag)) {
            // Several binding classes have names that differ from their layout's name
            // (big_pack_item builds PackPreviewBinding), so this switch, not the names, is the
            // record of which class belongs to which layout.
            return new PackPreviewBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for big_pack_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDEBUG: {
          if("layout/fragment_debug_0".equals(tag)) {
            return new FragmentDebugBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_debug is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDOWNLOADPROGRESSDIALOG: {
          if("layout/fragment_download_progress_dialog_0".equals(tag)) {
            return new ProgressItemBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_download_progress_dialog is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOOPER: {
          if("layout/fragment_looper_0".equals(tag)) {
            return new LooperBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_looper is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOOPERBPMINDICATOR: {
          if("layout/fragment_looper_bpm_indicator_0".equals(tag)) {
            return new BeatIndicatorBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_looper_bpm_indicator is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOOPERPADITEM: {
          if("layout/fragment_looper_pad_item_0".equals(tag)) {
            return new LooperPadItemBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_looper_pad_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new MainFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_main is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPACKS: {
          if("layout/fragment_packs_0".equals(tag)) {
            return new FragmentPacksBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_packs is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPACKSBCHANNEL: {
          if("layout/fragment_packs_b_channel_0".equals(tag)) {
            return new PackDetailBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_packs_b_channel is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPAD: {
          if("layout/fragment_pad_0".equals(tag)) {
            return new PadsLayoutBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_pad is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPREFERENCE: {
          if("layout/fragment_preference_0".equals(tag)) {
            return new PreferenceFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_preference is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPREFERENCEITEM: {
          if("layout/fragment_preference_item_0".equals(tag)) {
            return new FragmentPreferenceItemBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_preference_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALCOMPLETED: {
          // fragment_tutorial_completed has two variants: a view inflated from the layout-h500dp
          // resource gets TutorialCompletedExtendedBindingImpl and the default layout gets
          // TutorialCompletedBindingImpl, with the tag alone deciding which.
          if("layout-h500dp/fragment_tutorial_completed_0".equals(tag)) {
            return new TutorialCompletedExtendedBindingImpl(view);
          }
          if("layout/fragment_tutorial_completed_0".equals(tag)) {
            return new TutorialCompletedBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_completed is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOG: {
          if("layout/fragment_tutorial_completed_dialog_0".equals(tag)) {
            return new TutorialCompletedDialogBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_completed_dialog is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOGGRADE: {
          if("layout/fragment_tutorial_completed_dialog_grade_0".equals(tag)) {
            return new ImageResourceBinding(view);
          }
          // The layout-v16 variant of the grade layout builds StarAnimationBinding, while the
          // default layout builds ImageResourceBinding.
          if("layout-v16/fragment_tutorial_completed_dialog_grade_0".equals(tag)) {
            return new StarAnimationBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_completed_dialog_grade is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALCOMPLETEDDIALOGSCORE: {
          if("layout/fragment_tutorial_completed_dialog_score_0".equals(tag)) {
            return new CountTextBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_completed_dialog_score is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALCOMPLETEDITEM: {
          if("layout/fragment_tutorial_completed_item_0".equals(tag)) {
            return new PackItemBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_completed_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALEARLYLATETEXT: {
          if("layout/fragment_tutorial_early_late_text_0".equals(tag)) {
            return new SelectedTextBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_early_late_text is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALLIST: {
          if("layout/fragment_tutorial_list_0".equals(tag)) {
            return new ToolbarRecyclerBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTUTORIALLISTITEM: {
          if("layout/fragment_tutorial_list_item_0".equals(tag)) {
            return new TutorialItemBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_tutorial_list_item is invalid. Received: "));
        }
        case  LAYOUT_PACKITEM: {
          if("layout/pack_item_0".equals(tag)) {
            return new PackItemBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for pack_item is invalid. Received: "));
        }
        case  LAYOUT_PACKSWITCHABLEBANNER: {
          if("layout/pack_switchable_banner_0".equals(tag)) {
            return new PacksBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for pack_switchable_banner is invalid. Received: "));
        }
        case  LAYOUT_PADITEM: {
          if("layout/pad_item_0".equals(tag)) {
            return new PadBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for pad_item is invalid. Received: "));
        }
        case  LAYOUT_RECENTPACKSITEM: {
          if("layout/recent_packs_item_0".equals(tag)) {
            return new RecentPacksItemBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for recent_packs_item is invalid. Received: "));
        }
        case  LAYOUT_RECORDINDICATOR: {
          if("layout/record_indicator_0".equals(tag)) {
            return new RecordIndicatorBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for record_indicator is invalid. Received: "));
        }
        case  LAYOUT_RECORDITEM: {
          if("layout/record_item_0".equals(tag)) {
            return new RecordItemBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for record_item is invalid. Received: "));
        }
        case  LAYOUT_RECORDITEMBUTTON: {
          if("layout/record_item_button_0".equals(tag)) {
            return new ImageTextItemBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for record_item_button is invalid. Received: "));
        }
        case  LAYOUT_TUTORIALPADITEM: {
          if("layout/tutorial_pad_item_0".equals(tag)) {
            return new PadButtonBinding(view);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for tutorial_pad_item is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId is not in the table; registered layouts either return a binding
    // or throw above.
    return null;
  }
  
  /**
   * Entry point for layouts with several root views; the first view's tag is read only to enforce
   * the non-null rule.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before the table is consulted.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for registered and
    // unregistered layouts alike.
    return null;
  }
}
