/*
 * Builds the event-driven state machine for the Boke role. After leaving the initial state, it
 * cycles through three waiting states, and each one is left on a ChannelEvent. Only the transition
 * out of Waiting For Furi carries an action, and that action calls the abstract sayingBokeAction.
 * So a subclass replies once per three channel events and supplies only the reply itself.
 */
package puppet;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 * ボケ役の Behavior の状態遷移を定義する抽象クラス.
 */
public abstract class AbstractBokeBehavior extends AbstractBehavior {
    /**
     * ボケ役の状態遷移機械を構築する.
     */
    protected void initializeStateMachine() {
        // Every state and transition below comes from this factory. Transitions are never added to
        // the behavior directly; they are linked in only through setSourceState and setTargetState
        // below.
        StateMachineFactory stateMachineFactory = getStateMachine();
        State initialState = stateMachineFactory.createInitialState();
        CompositeState waiting_For_1st_lines = stateMachineFactory.createCompositeState(
                "Waiting For 1st lines");
        CompositeState waiting_For_2nd_lines = stateMachineFactory.createCompositeState(
                "Waiting For 2nd lines");
        CompositeState waiting_For_Furi = stateMachineFactory.createCompositeState(
                "Waiting For Furi");
        // Forwards to the abstract hook so the subclass implementation runs when the transition
        // fires; toString gives the action a readable name.
        Action sayingBokeAction = new Action() {
            public void doAction() {
                sayingBokeAction();
            }

            public String toString() {
                return "sayingBokeAction";
            }
        };
        Transition transitionWaiting_For_FuriToWaiting_For_1st_lines = stateMachineFactory.createTransition();
        Transition transitionWaiting_For_1st_linesToWaiting_For_2nd_lines = stateMachineFactory.createTransition();
        Transition transitionWaiting_For_2nd_linesToWaiting_For_Furi = stateMachineFactory.createTransition();
        Transition transitionInitialStateToWaiting_For_1st_lines = stateMachineFactory.createTransition();
        setInitialState(initialState);
        addState(waiting_For_1st_lines);
        addState(waiting_For_2nd_lines);
        addState(waiting_For_Furi);
        // With events E1, E2 and E3 arriving in Waiting For 1st lines, the machine goes 1st to 2nd
        // to Furi and back to 1st, and only E3 runs sayingBokeAction.
        transitionWaiting_For_FuriToWaiting_For_1st_lines.setEvent(ChannelEvent.class);
        transitionWaiting_For_FuriToWaiting_For_1st_lines.addAction(sayingBokeAction);
        transitionWaiting_For_1st_linesToWaiting_For_2nd_lines.setEvent(ChannelEvent.class);
        transitionWaiting_For_2nd_linesToWaiting_For_Furi.setEvent(ChannelEvent.class);
        transitionWaiting_For_FuriToWaiting_For_1st_lines.setSourceState(
                waiting_For_Furi);
        transitionWaiting_For_FuriToWaiting_For_1st_lines.setTargetState(
                waiting_For_1st_lines);
        transitionWaiting_For_1st_linesToWaiting_For_2nd_lines.setSourceState(
                waiting_For_1st_lines);
        transitionWaiting_For_1st_linesToWaiting_For_2nd_lines.setTargetState(
                waiting_For_2nd_lines);
        transitionWaiting_For_2nd_linesToWaiting_For_Furi.setSourceState(
                waiting_For_2nd_lines);
        transitionWaiting_For_2nd_linesToWaiting_For_Furi.setTargetState(
                waiting_For_Furi);
        // Entry from the initial state has neither event nor action, so the first ChannelEvent
        // afterwards advances to Waiting For 2nd lines instead of producing a reply.
        transitionInitialStateToWaiting_For_1st_lines.setSourceState(initialState);
        transitionInitialStateToWaiting_For_1st_lines.setTargetState(
                waiting_For_1st_lines);
    }

    /**
     * 振りを受けたときに実行される {@link Action} の本体.
     */
    protected abstract void sayingBokeAction();
}
