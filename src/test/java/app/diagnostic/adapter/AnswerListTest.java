/*
 * Puts two AnswerItems into a RecyclerView through DataBindingAdapter, inside a Robolectric
 * AppCompatActivity, and lays the list out. It checks that there are two rows. It also checks that
 * the second row's binding holds that same answer instance, with the activity as its lifecycle
 * owner.
 */
package app.diagnostic.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hager.hagerpilot.R;
import com.meltevik.pilot.diagnostic.databinding.ItemAnswerBinding;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.adapters.DataBindingAdapter;
import ui.diagnostic.AnswerItemModel;
import ui.diagnostic.DiagnosticAnswer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerListTest {

    @Test
    public void eachAnswerIsARowBoundToItsAnswerWithTheListsLifecycleOwner() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The rows inflate with this theme, so it is set before the adapter gets its items and
        // before the list is laid out.
        activity.setTheme(R.style.Theme_Pilot);
        AnswerItemModel identified = new AnswerItemModel(DiagnosticAnswer.ArcFaultIdentified, null, "1");
        AnswerItemModel notIdentified = new AnswerItemModel(DiagnosticAnswer.ArcFaultNotIdentified, null, "1");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DataBindingAdapter adapter = new DataBindingAdapter(activity);
        list.setAdapter(adapter);
        adapter.v(Arrays.asList(new AnswerItem(identified), new AnswerItem(notIdentified)));
        activity.setContentView(list);
        // measure(0, 0) passes an UNSPECIFIED spec; the layout call that follows gives both rows
        // room, and RecyclerView creates child views only during layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        // Position 1 is the second item, and its Groupie holder exposes the generated binding.
        ItemAnswerBinding second = (ItemAnswerBinding) ((GroupieViewHolder<?>) list.findViewHolderForAdapterPosition(1)).binding;
        assertSame(notIdentified, second.answer);
        // The activity given to DataBindingAdapter must end up as the binding's lifecycle owner.
        assertSame(activity, second.getLifecycleOwner());
    }
}
