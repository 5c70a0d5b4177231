/*
 * Shows a question with its answers as a nested list. The constructor builds one adapter for the
 * answers and makes this item its click listener; bind attaches that adapter to answersRecycler,
 * fills it from model.answers and sets the question model. When an AnswerItem in that list is
 * tapped, onItemClick logs an analytics event chosen by the answer's ordinal and emits an intent
 * through LocalSharedFlowManager on the item's own scope. Scope and adapter are created once per
 * item and reused on every bind.
 */
package app.diagnostic.adapter;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsEvents;

import bi.e_2;
import bi.g_2;
import com.xwray.groupie.Item;
import bi.k_2;

import com.hager.hagerpilot.diagnostic_guide.R;
import com.meltevik.pilot.diagnostic.databinding.ItemQuestionAnswersBinding;
import com.meltevik.sweetpotato.content.LocalSharedFlowManager;

import app.ui.decoration.BottomSpacingDecoration;

import ui.diagnostic.AnswerItemModel;
import ui.diagnostic.QuestionAnswersItemModel;

import rm.f0_2;
import rm.s0_2;

import wm.d_2;

public final class QuestionAnswersItem extends ci.a_2 implements k_2 {
    public final QuestionAnswersItemModel question;
    public final d_2 scope;
    public final g_2 adapter;

    public QuestionAnswersItem(QuestionAnswersItemModel question) {
        super(question.hashCode());
        this.question = question;
        // Created once per item from s0_2.c combined with a1.c_2.i(); the emit in onItemClick runs
        // on this scope.
        this.scope = f0_2.a(s0_2.c.plus(a1.c_2.i()));

        g_2 adapter = new g_2();
        // Registered here, before any bind, so taps on answer rows reach onItemClick however many
        // times bind runs.
        adapter.setOnItemClickListener(this);
        this.adapter = adapter;

    }

    @Override
    public final int getLayout() {
        return R.layout.item_question_answers;
    }

    @Override
    public final void onItemClick(Item item, View view) {
        zj.i_2.f("item", item);
        zj.i_2.f("view", view);
        // Taps on anything that is not an AnswerItem do nothing: no event is logged and no intent
        // is emitted.
        if (item instanceof AnswerItem) {
            AnswerItemModel answer = ((AnswerItem) item).answer;
            int ordinal = answer.answer.ordinal();
            // Ordinal 17 is tested first and logs the red-yellow event; ordinals 0 to 7 each log
            // their own event; any other ordinal logs nothing. For example ordinal 9 skips
            // analytics but still reaches the emit below.
            if (ordinal != 17) {
                switch (ordinal) {
                    case 0:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_led_off_button");
                        break;
                    case 1:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_led_blinking_red_green_flag_absence_button");
                        break;
                    case 2:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_led_blinking_red_green_flag_presence_button");
                        break;
                    case 3:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_led_steady_red_button");
                        break;
                    case 4:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_blinking_red_yellow_button");
                        break;
                    case 5:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_blinking_red_button");
                        break;
                    case 6:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_steady_yellow_button");
                        break;
                    case 7:
                        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_blinking_yellow_button");
                        break;
                    default:
                        break;
                }
            } else {
                AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_red_yellow_button");
            }

            LocalSharedFlowManager manager = LocalSharedFlowManager.INSTANCE;
            // Receivers get the enum value as the extra and the answer's host identity as the
            // intent category.
            Intent intent = new Intent("DIAGNOSTIC_GUIDE_ANSWER_ACTION");
            intent.putExtra("DIAGNOSTIC_GUIDE_ANSWER_EXTRA", answer.answer);
            intent.addCategory(answer.fragmentHostIdentityHashcode);
            // Logging always comes before the emit, and the emit goes out on this item's scope
            // rather than a caller's.
            manager.emit(scope, intent);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemQuestionAnswersBinding binding = (ItemQuestionAnswersBinding) viewBinding;
        zj.i_2.f("viewBinding", binding);
        RecyclerView answersRecycler = binding.answersRecycler;
        e_2 itemAdapter = this.adapter;
        answersRecycler.setAdapter(itemAdapter);
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip a
        // full layout when the answers change.
        answersRecycler.setHasFixedSize(true);
        // A decoration is built on the first bind of this view, spaced by
        // diagnostic_guide_inner_margin in pixels.
        if (answersRecycler.getItemDecorationCount() == 0) {
            answersRecycler.addItemDecoration(new BottomSpacingDecoration(
                    binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.diagnostic_guide_inner_margin)));
        }
        QuestionAnswersItemModel model = this.question;
        // The same model feeds both the answer list and the bound variable, so the question and
        // its answers can't come from different models.
        itemAdapter.v(model.answers);
        binding.setVariable(4, model);
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        zj.i_2.f("view", view);
        int i = ItemQuestionAnswersBinding.variableId;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        ItemQuestionAnswersBinding binding = (ItemQuestionAnswersBinding) DataBindingUtil.bind(view);
        zj.i_2.e("bind(view)", binding);
        return binding;
    }
}
