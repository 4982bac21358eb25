/*
 * Applies a resource of user scenarios to the user defined action fragment. On success, each
 * DsUserScenario is wrapped in a ScenarioType.UserScenario, in input order. The new list then
 * replaces the adapter's items before the adapter is told its data changed. On error, the
 * fragment's handler runs. Loading and other states change nothing.
 */
package app.dashboard.useraction;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapter;
import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionFragment;
import ch.galterel.androidenduser.model.ds.DsUserScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserDefinedActionConsumer<T> implements Consumer {
   public UserDefinedActionConsumer(UserDefinedActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object value) {
      Resource resource = (Resource)value;
      if (resource instanceof Resource.Success) {
         Iterable userScenarios = (Iterable)((Resource.Success)resource).data;
         // The list is presized to the input's size, or to 10 when the input is not a Collection.
         Collection scenarioTypes = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userScenarios, 10)));
         Iterator iterator = userScenarios.iterator();

         while(iterator.hasNext()) {
            ScenarioType.UserScenario scenarioType = new ScenarioType.UserScenario((DsUserScenario)iterator.next());
            scenarioTypes.add(scenarioType);
         }

         ItemAdapter adapter = this.fragment.userDefinedActionsAdapter;
         // The adapter must be set before results arrive; otherwise an uninitialized property
         // exception is thrown.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDefinedActionsAdapter");
            throw null;
         }

         adapter.updateItems((List)scenarioTypes);
         // The same adapter field is read again, as a RecyclerView.Adapter, and checked again.
         RecyclerView.Adapter recyclerAdapter = this.fragment.userDefinedActionsAdapter;
         if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDefinedActionsAdapter");
            throw null;
         }

         // notifyDataSetChanged is called on the same adapter only after its items have been replaced.
         recyclerAdapter.notifyDataSetChanged();
      } else if (resource instanceof Resource.Error) {
         this.fragment.handleError((Resource.Error)resource);
      } else {
         // Loading is only tested; no view or state is updated.
         boolean isLoading = resource instanceof Resource.Loading;
      }

   }

   public final UserDefinedActionFragment fragment;
}
