/*
 * Handles the result of loading the pack list for a PackViewModel. With kind 0 it takes the list
 * and publishes up to two suggested packs plus their track states; with any other kind it takes an
 * error and sets the model's failed value to true. Both paths first pass false to loading.j.
 */
package app.cynelix.viewmodel2;

import io.reactivex.functions.Consumer;
import cos.mos.cynelix.pojos.PackInfo;
import app.cynelix.TrackState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class PackSelectCallback implements Consumer {
   public final int kind;
   public final PackViewModel viewModel;

   public PackSelectCallback(PackViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   private void accept(Throwable error) {
      PackViewModel model = this.viewModel;
      model.loading.j(Boolean.valueOf(false));
      model.failed.j(Boolean.valueOf(true));
   }

   private void accept(List packList) {
      PackViewModel model = this.viewModel;
      model.loading.j(Boolean.valueOf(false));
      // The list is copied before a subList view of it is shuffled and trimmed, so the caller's
      // list is left unchanged; a list of fewer than two packs throws.
      ArrayList allPacks = new ArrayList(packList);
      if (allPacks.size() < 2) {
         throw new RuntimeException("too few packs");
      }

      // The first two packs are never suggested
      List candidates = allPacks.subList(2, allPacks.size());
      PackInfo current = null;
      for (Object item : allPacks) {
         PackInfo pack = (PackInfo)item;
         // If several packs share the name, the last one wins.
         if (pack.getName().equals(model.currentPack)) {
            current = pack;
         }
      }

      // The current pack must be in the list (a featured one too), or the whole suggestion step
      // throws.
      if (current == null) {
         throw new RuntimeException("current pack not found");
      }

      // candidates is a view of allPacks, so this removal also changes allPacks.
      candidates.remove(current);
      // Seeding with the hash of the pack name gives the same order every time for the same
      // current pack.
      Collections.shuffle(candidates, new Random(model.currentPack.hashCode()));
      ArrayList suggested = new ArrayList();
      // The pinned fallback pack goes first whatever its difficulty, but only if it is among the
      // candidates.
      if (PackViewModel.fallbackPacks.containsKey(model.currentPack)) {
         String pinnedName = PackViewModel.fallbackPacks.get(model.currentPack);
         PackInfo pinned = null;
         for (Object item : candidates) {
            PackInfo pack = (PackInfo)item;
            if (pack.getName().equals(pinnedName)) {
               pinned = pack;
               break;
            }
         }

         if (pinned != null) {
            suggested.add(pinned);
            candidates.remove(pinned);
         }
      }

      // Packs of the same difficulty fill the list up to two suggestions in total, so a pinned
      // pack leaves room for one; with a pinned pack and three matches, only the first match in
      // shuffled order is added.
      for (Object item : candidates) {
         PackInfo pack = (PackInfo)item;
         if (pack.getDifficulty() != current.getDifficulty()) {
            continue;
         }

         suggested.add(pack);
         if (suggested.size() >= 2) {
            break;
         }
      }

      PackInfo[] suggestedPacks = (PackInfo[])suggested.toArray(new PackInfo[0]);
      model.packs.j(suggestedPacks);
      ArrayList names = new ArrayList(suggestedPacks.length);

      for (PackInfo pack : suggestedPacks) {
         names.add(pack.getName());
      }

      List tracks = model.packRepository.updateTracks(names);
      model.selectedPacks.j((TrackState[])tracks.toArray(new TrackState[0]));
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         this.accept((List)value);
         break;
      default:
         this.accept((Throwable)value);
      }

   }
}
