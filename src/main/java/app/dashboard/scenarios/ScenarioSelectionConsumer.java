/*
 * Applies scenario selection results to the fragment. On success, the pair's first value, a list,
 * goes to the scenario adapter, and the pair's second value becomes the title text. On error, the
 * fragment's error handler runs. Other resource states are ignored.
 */
package app.dashboard.scenarios;

import androidx.appcompat.widget.AppCompatTextView;

import app.devices.reorder.ItemAdapter;
import app.repository.Resource;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioSelectionConsumer<T> implements io.reactivex.functions.Consumer {
   public ScenarioSelectionConsumer(ScenarioSelectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object value) {
      Resource resource = (Resource)value;
      if (resource instanceof Resource.Success) {
         ItemAdapter scenarioAdapter = this.fragment.scenarioAdapter;
         // The adapter must be set before a result arrives; otherwise an uninitialized property
         // exception is thrown.
         if (scenarioAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scenarioAdapter");
            throw null;
         }

         Resource.Success success = (Resource.Success)resource;
         scenarioAdapter.updateItems((List)((Pair)success.data).getFirst());
         // requireView throws if the fragment has no view at this point.
         AppCompatTextView title = (AppCompatTextView)this.fragment.requireView().findViewById(R.id.title);
         Intrinsics.checkNotNullExpressionValue(title, "title");
         title.setText((CharSequence)((Pair)success.data).getSecond());
      } else if (resource instanceof Resource.Error) {
         this.fragment.handleError((Resource.Error)resource);
      }

   }

   public final ScenarioSelectionFragment fragment;
}
