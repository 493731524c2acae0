/*
 * Binds the main compose screen by watching six D_2 values from two view models and turning each
 * change into a bit in dirtyFlags. On each pass, executeBindings updates the check box, images,
 * texts and visibilities only from the values whose bits are set. Changes arrive through
 * onFieldChange, which routes each local field id to a helper that ORs in its bit. The two setters
 * mark a whole view model dirty and request a rebind. Taps on four views go through ClickListener
 * objects whose ids 1 to 4 steer onClick to the current MainFragment.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.D_2;

import util.BindingAdapters;
import app.cynelix.ValueHolder;
import app.cynelix.core.InteractionTutorial;
import app.cynelix.viewmodel2.CyneLixBaseViewModel;
import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.event.MessageEvent;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.ABSwitcher;
import cos.mos.cynelix.customviews.PadsContainer;
import cos.mos.cynelix.views.MainFragment;

public final class MainFragmentBindingImpl extends MainFragmentBinding implements ClickHandler {
   /**
    * Maps layout ids to slots in the bindings array: the two guidelines to 9 and 10, the switcher
    * to 11 and the pads container to 12.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Pending work: bits 1, 2, 4, 8, 16 and 32 mark observed fields 0 to 5, 128 and 256 mark a new
    * loop or main view model, and 512 marks a full rebind; higher bits appear only in the local
    * copy during executeBindings.
    */
   public long dirtyFlags = -1L;
   public final ImageView packIcon;
   public final TextView packTitle;
   public final ClickListener recordClickListener;
   public final ClickListener tutorialClickListener;
   public final ClickListener loopClickListener;
   public final ClickListener currentPackClickListener;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.main_guideline_2, 9);
      viewIdMap.put(R.id.main_guideline, 10);
      viewIdMap.put(R.id.fragment_main_switcher, 11);
      viewIdMap.put(R.id.fragment_main_pads_container, 12);
   }

   public MainFragmentBindingImpl(View view) {
      this(view, o(view, 13, null, viewIdMap));
   }

   // The layout's views are mapped once and handed to the base constructor.
   private MainFragmentBindingImpl(View view, Object[] bindings) {
      // Slots 2, 3, 4, 6, 7 and 8 go to base fields, 1 and 5 stay here as packIcon and packTitle,
      // and 0 is the root layout; a swapped index would wire a field to the wrong view or fail the
      // cast.
      super((Object)null, view, (ABSwitcher)bindings[11], (CheckBox)bindings[7], (ImageView)bindings[8], (ImageView)bindings[3], (PadsContainer)bindings[12], (ImageView)bindings[4], (TextView)bindings[6], (ImageView)bindings[2]);
      Guideline guideline = (Guideline)bindings[10];
      Guideline secondGuideline = (Guideline)bindings[9];
      this.checkBox.setTag((Object)null);
      this.playImage.setTag((Object)null);
      this.stopImage.setTag((Object)null);
      this.recordImage.setTag((Object)null);
      this.statusText.setTag((Object)null);
      this.packImage.setTag((Object)null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.packIcon = (ImageView)bindings[1];
      this.packIcon.setTag((Object)null);
      this.packTitle = (TextView)bindings[5];
      this.packTitle.setTag((Object)null);
      setRootTag(view);
      // The id each listener carries picks the action in onClick: 1 current pack, 2 tutorial, 3
      // loop, 4 record.
      this.recordClickListener = new ClickListener(this, 4);
      this.tutorialClickListener = new ClickListener(this, 2);
      this.loopClickListener = new ClickListener(this, 3);
      this.currentPackClickListener = new ClickListener(this, 1);
      // Sets bit 512, so the first pass reads every value and attaches the click listeners.
      this.invalidateAll();
   }

   /**
    * A timer change marks bit 2, which lies in mask 646, so the pass rechecks isRecording and
    * rereads timerText into the title only while recording; like the other helpers, only fieldId 0
    * counts.
    */
   public final boolean onLoopFlagChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Selection changes (local field 4) mark bit 16, picked up by mask 784 for the visibility
    * updates.
    */
   public final boolean onPackFlagChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Download-state changes (local field 0) mark bit 1, picked up by mask 769 for the check box.
    */
   public final boolean onSwitchFlagChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Progress changes (local field 3) mark bit 8, picked up by mask 776 for the stop image.
    */
   public final boolean onTabFlagChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // The nested checks dispatch on the listener id, and an id outside 1 to 4 does nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  MainFragment recordFragment = this.fragment;
                  if (recordFragment != null) {
                     recordFragment.sharedViewModel.onRecordClicked();
                     recordFragment.settings.logEvent("Compose", "Record");
                  }
               }
            } else {
               MainFragment loopFragment = this.fragment;
               if (loopFragment != null) {
                  CyneLixBaseViewModel baseViewModel = loopFragment.mainViewModel;
                  // The loop tap asks the fragment's view model to show the looper destination
                  // through a MessageEvent carrying the navigation action id.
                  baseViewModel.showDialog(new MessageEvent(R.id.action_mainFragment_to_looperFragment));
                  loopFragment.settings.logEvent("Compose", "Loop");
               }
            }
         } else {
            MainFragment tutorialFragment = this.fragment;
            if (tutorialFragment != null) {
               PackSelectViewModel tutorialViewModel = tutorialFragment.mainViewModel;
               // The main view model's subscriptions are disposed before it navigates to the
               // tutorial list and playback stops.
               tutorialViewModel.disposables.dispose();
               tutorialViewModel.showDialog(new MessageEvent(R.id.action_mainFragment_to_tutorialListFragment));
               tutorialFragment.sharedViewModel.stopPlayback();
               InteractionTutorial tutorial = tutorialFragment.tutorialManager;
               // Only a tutorial in state 3 is moved to state 1 and has its showcase cancelled;
               // other states are left alone.
               if (tutorial.state == 3) {
                  tutorial.state = 1;
                  tutorial.cancelShowcase();
               }

               tutorialFragment.settings.logEvent("Compose", "Tutorial");
            }
         }
      } else {
         MainFragment packFragment = this.fragment;
         if (packFragment != null) {
            PackSelectViewModel packViewModel = packFragment.mainViewModel;
            packViewModel.disposables.dispose();
            packViewModel.errorState.setValue(new ValueHolder(true));
            // On API 21 and above the reset event carries the interstitial delay read from
            // resources; older versions call emitReset instead.
            if (Build.VERSION.SDK_INT >= 21) {
               int resetValue = packViewModel.context.getResources().getInteger(R.integer.interstitial_delay_ms);
               packViewModel.resetEvents.setValue(new ValueHolder(resetValue));
            } else {
               packViewModel.emitReset();
            }

            packFragment.sharedViewModel.stopPlayback();
            packFragment.settings.logEvent("Compose", "CurrentPack");
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a change during the pass sets fresh
         // bits for another pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      RecorderViewModel loopModel = this.loopViewModel;
      PackSelectViewModel mainModel = this.mainViewModel;
      // 646 is 512 + 128 + 4 + 2: a full rebind, a new loop view model, or a change to isRecording
      // or timerText.
      long recordingDirty = dirty & 646L;
      boolean recording;
      if (recordingDirty != 0L) {
         D_2 recordingData;
         if (loopModel != null) {
            recordingData = loopModel.isRecording;
         } else {
            recordingData = null;
         }

         // Registering under local id 2 routes later isRecording changes through onFieldChange
         // case 2 to bit 4.
         this.updateLiveDataRegistration(2, recordingData);
         recording = safeUnbox(recordingData != null ? (Boolean)recordingData.getValue() : null);
         if (recordingDirty != 0L) {
            // Bit 8192 is added only while recording, and it alone gates the timerText read below.
            if (recording) {
               dirty |= 8192L;
            } else {
               dirty |= 4096L;
            }
         }
      } else {
         recording = false;
      }

      String statusValue;
      boolean downloading;
      int mainVisibility;
      int statusVisibility;
      int stopImageResource;
      // 825 is the union of masks 769, 776, 784 and 800; the defaults set when a mask is clear are
      // never written, because each view update checks its own mask.
      if ((825L & dirty) != 0L) {
         if ((dirty & 769L) != 0L) {
            D_2 downloadData;
            if (mainModel != null) {
               downloadData = mainModel.downloadState;
            } else {
               downloadData = null;
            }

            this.updateLiveDataRegistration(0, downloadData);
            downloading = safeUnbox(downloadData != null ? (Boolean)downloadData.getValue() : null);
         } else {
            downloading = false;
         }

         long progressDirty = dirty & 776L;
         if (progressDirty != 0L) {
            D_2 progressData;
            if (mainModel != null) {
               progressData = mainModel.progressState;
            } else {
               progressData = null;
            }

            this.updateLiveDataRegistration(3, progressData);
            boolean inProgress = safeUnbox(progressData != null ? (Boolean)progressData.getValue() : null);
            if (progressDirty != 0L) {
               dirty |= inProgress ? 131072L : 65536L;
            }

            // True selects ic_loop_active and anything else ic_loop.
            if (inProgress) {
               stopImageResource = R.drawable.ic_loop_active;
            } else {
               stopImageResource = R.drawable.ic_loop;
            }
         } else {
            stopImageResource = 0;
         }

         long selectedDirty = dirty & 784L;
         if (selectedDirty != 0L) {
            D_2 selectedData;
            if (mainModel != null) {
               selectedData = mainModel.selectedState;
            } else {
               selectedData = null;
            }

            this.updateLiveDataRegistration(4, selectedData);
            boolean selected = safeUnbox(selectedData != null ? (Boolean)selectedData.getValue() : null);
            if (selectedDirty != 0L) {
               dirty |= selected ? 34816L : 17408L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so a selected pack shows the check box and
            // play image and hides the status text, and the reverse otherwise.
            if (selected) {
               mainVisibility = 0;
            } else {
               mainVisibility = 8;
            }

            statusVisibility = selected ? 8 : 0;
         } else {
            statusVisibility = 0;
            mainVisibility = 0;
         }

         if ((dirty & 800L) != 0L) {
            D_2 statusData;
            if (mainModel != null) {
               statusData = mainModel.keyboardLabel;
            } else {
               statusData = null;
            }

            this.updateLiveDataRegistration(5, statusData);
            if (statusData != null) {
               statusValue = (String)statusData.getValue();
            } else {
               statusValue = null;
            }
         } else {
            statusValue = null;
         }
      } else {
         statusValue = null;
         downloading = false;
         mainVisibility = 0;
         statusVisibility = 0;
         stopImageResource = 0;
      }

      String timerValue;
      if ((8192L & dirty) != 0L) {
         D_2 timerData;
         if (loopModel != null) {
            timerData = loopModel.timerText;
         } else {
            timerData = null;
         }

         this.updateLiveDataRegistration(1, timerData);
         if (timerData != null) {
            timerValue = (String)timerData.getValue();
         } else {
            timerValue = null;
         }
      } else {
         timerValue = null;
      }

      long titleDirty = 646L & dirty;
      // Example: recording true gives the timer text, recording false gives the record string, and
      // a clear mask 646 leaves the title untouched.
      String titleValue = titleDirty != 0L ? !recording ? this.packTitle.getResources().getString(R.string.record) : timerValue : null;
      if ((dirty & 769L) != 0L) {
         CompoundButton button = this.checkBox;
         if (button.isChecked() != downloading) {
            button.setChecked(downloading);
         }
      }

      if ((784L & dirty) != 0L) {
         this.checkBox.setVisibility(mainVisibility);
         this.playImage.setVisibility(mainVisibility);
         this.statusText.setVisibility(statusVisibility);
      }

      // Only bit 512 attaches the listeners, so later field or view-model changes do not reattach
      // them.
      if ((512L & dirty) != 0L) {
         this.stopImage.setOnClickListener(this.loopClickListener);
         this.recordImage.setOnClickListener(this.recordClickListener);
         this.packImage.setOnClickListener(this.tutorialClickListener);
         this.packIcon.setOnClickListener(this.currentPackClickListener);
      }

      if ((776L & dirty) != 0L) {
         this.stopImage.setImageResource(stopImageResource);
      }

      if ((dirty & 800L) != 0L) {
         BindingAdapters.setText(this.statusText, statusValue);
      }

      if (titleDirty != 0L) {
         BindingAdapters.setText(this.packTitle, titleValue);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including one set during a pass, means a rebind is still owed.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, since 512 lies in masks 646, 769, 776, 784 and 800, so every
         // value is read and every view written.
         this.dirtyFlags = 512L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      // Each case matches the local id passed to updateLiveDataRegistration in executeBindings;
      // ids outside 0 to 5 return false.
      switch(localFieldId) {
      case 0:
         D_2 switchData = (D_2)object;
         return this.onSwitchFlagChanged(fieldId);
      case 1:
         D_2 loopData = (D_2)object;
         return this.onLoopFlagChanged(fieldId);
      case 2:
         D_2 compositionData = (D_2)object;
         return this.onCompositionFlagChanged(fieldId);
      case 3:
         D_2 tabData = (D_2)object;
         return this.onTabFlagChanged(fieldId);
      case 4:
         D_2 packData = (D_2)object;
         return this.onPackFlagChanged(fieldId);
      case 5:
         // keyboardLabel changes are handled inline: bit 32 is picked up by mask 800 for the
         // status text.
         D_2 statusData = (D_2)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
            result = true;
         } else {
            result = false;
         }
         break;
      default:
         result = false;
      }

      return result;
   }

   @Override
   public final void setLoopViewModel(RecorderViewModel loopViewModel) {
      this.loopViewModel = loopViewModel;
      synchronized(this) {
         // Bit 128 lies in mask 646, so the next pass re-reads isRecording and the title from the
         // new loop view model.
         this.dirtyFlags |= 128L;
      }
      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

   @Override
   public final void setMainViewModel(PackSelectViewModel mainViewModel) {
      this.mainViewModel = mainViewModel;
      synchronized(this) {
         // Bit 256 lies in masks 769, 776, 784 and 800, so all four main-model values are read and
         // registered again on the next pass.
         this.dirtyFlags |= 256L;
      }
      this.notifyPropertyChanged(31);
      this.requestRebind();
   }

   /**
    * isRecording changes (local field 2) mark bit 4, inside mask 646, so the recording state and
    * title are recomputed.
    */
   public final boolean onCompositionFlagChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }
}
