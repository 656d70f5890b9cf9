/*
 * Builds the state machine for the Tsukkomi role, which drives each exchange. A TimeEvent in
 * Waiting For Time runs saying1stAction. Then two transitions with no event set run
 * saying2ndAction and sayingFuriAction in turn. The machine then sits in Waiting For Boke until a
 * ChannelEvent returns it to Waiting For Time. The order of the three lines is fixed here;
 * subclasses only supply their content through the abstract hooks.
 */
package puppet;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 * ツッコミ役の Behavior の状態遷移を定義する抽象クラス.
 */
public abstract class AbstractTsukkomiBehavior extends AbstractBehavior {
    /**
     * ツッコミ役の状態遷移機械を構築する.
     */
    protected void initializeStateMachine() {
        StateMachineFactory stateMachineFactory = getStateMachine();
        State initialState = stateMachineFactory.createInitialState();
        CompositeState waiting_For_Time = stateMachineFactory.createCompositeState(
                "Waiting For Time");
        CompositeState preparing_2nd_Action = stateMachineFactory.createCompositeState(
                "Preparing 2nd Action");
        CompositeState preparing_Furi_Action = stateMachineFactory.createCompositeState(
                "Preparing Furi Action");
        CompositeState waiting_For_Boke = stateMachineFactory.createCompositeState(
                "Waiting For Boke");
        // Each anonymous Action forwards to the abstract hook of the same name and names itself
        // through toString.
        Action saying1stAction = new Action() {
            public void doAction() {
                saying1stAction();
            }

            public String toString() {
                return "saying1stAction";
            }
        };
        Action sayingFuriAction = new Action() {
            public void doAction() {
                sayingFuriAction();
            }

            public String toString() {
                return "sayingFuriAction";
            }
        };
        Action saying2ndAction = new Action() {
            public void doAction() {
                saying2ndAction();
            }

            public String toString() {
                return "saying2ndAction";
            }
        };
        // There are five transitions: one from the initial state, one for each of the three lines
        // spoken, and one back to waiting once the partner answers.
        Transition transitionWaiting_For_TimeToPreparing_2nd_Action = stateMachineFactory.createTransition();
        Transition transitionWaiting_For_BokeToWaiting_For_Time = stateMachineFactory.createTransition();
        Transition transitionInitialStateToWaiting_For_Time = stateMachineFactory.createTransition();
        Transition transitionPreparing_2nd_ActionToPreparing_Furi_Action = stateMachineFactory.createTransition();
        Transition transitionPreparing_Furi_ActionToWaiting_For_Boke = stateMachineFactory.createTransition();
        setInitialState(initialState);
        addState(waiting_For_Time);
        addState(preparing_2nd_Action);
        addState(preparing_Furi_Action);
        addState(waiting_For_Boke);
        // Only this transition and the one out of Waiting For Boke have an event set; the two
        // Preparing transitions carry actions but no event.
        transitionWaiting_For_TimeToPreparing_2nd_Action.setEvent(TimeEvent.class);
        // The line order is the first line while leaving Waiting For Time, the second while
        // leaving Preparing 2nd Action, and the Furi line while leaving Preparing Furi Action.
        transitionWaiting_For_TimeToPreparing_2nd_Action.addAction(saying1stAction);
        // This ChannelEvent stands for the partner's reply. It has no action and only reopens
        // Waiting For Time, so the next first line waits for a new TimeEvent.
        transitionWaiting_For_BokeToWaiting_For_Time.setEvent(ChannelEvent.class);
        transitionPreparing_2nd_ActionToPreparing_Furi_Action.addAction(saying2ndAction);
        transitionPreparing_Furi_ActionToWaiting_For_Boke.addAction(sayingFuriAction);
        transitionWaiting_For_TimeToPreparing_2nd_Action.setSourceState(
                waiting_For_Time);
        transitionWaiting_For_TimeToPreparing_2nd_Action.setTargetState(
                preparing_2nd_Action);
        transitionWaiting_For_BokeToWaiting_For_Time.setSourceState(waiting_For_Boke);
        transitionWaiting_For_BokeToWaiting_For_Time.setTargetState(waiting_For_Time);
        transitionInitialStateToWaiting_For_Time.setSourceState(initialState);
        transitionInitialStateToWaiting_For_Time.setTargetState(waiting_For_Time);
        transitionPreparing_2nd_ActionToPreparing_Furi_Action.setSourceState(
                preparing_2nd_Action);
        transitionPreparing_2nd_ActionToPreparing_Furi_Action.setTargetState(
                preparing_Furi_Action);
        // Sending the Furi line leads into Waiting For Boke, which closes the loop through the
        // ChannelEvent transition set up above.
        transitionPreparing_Furi_ActionToWaiting_For_Boke.setSourceState(
                preparing_Furi_Action);
        transitionPreparing_Furi_ActionToWaiting_For_Boke.setTargetState(
                waiting_For_Boke);
    }

    /**
     * 振りの台詞を言う {@link Action} の本体.
     */
    protected abstract void sayingFuriAction();

    /**
     * 最初の台詞を言う {@link Action} の本体.
     */
    protected abstract void saying1stAction();

    /**
     * 二番目の台詞を言う {@link Action} の本体.
     */
    protected abstract void saying2ndAction();
}
