/*
 * Tsukkomi role: fills the three hooks of the inherited state machine. Each hook sends one fixed
 * line as a MessageInformation over PartnerRelation to the partner's BokeBehavior.
 */
package puppet;

import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * ツッコミ役の Behavior.
 */
public class TsukkomiBehavior extends AbstractTsukkomiBehavior {
    /**
     * Nothing starts here; each sequence begins when the state machine receives a TimeEvent in
     * Waiting For Time.
     */
    protected void initialize() {
        // イベント駆動型 Behavior であり、自分から何かすることはない。
    }

    protected void terminate() {
        // イベント駆動型 Behavior であり、自分から何かすることはない。
    }

    /**
     * ボケ役に二番目の台詞を伝える。 <br />
     */
    protected void saying2ndAction() {
    	MessageInformation message = new MessageInformation("ぼく言われてもせいぜい　パンダに似てるとかシマウマに似てるとか動物どまりなんだよね。");
        sendInformation(ComicShortPlayModel.RELATIONTYPE_PartnerRelation, ComicShortPlayModel.BEHAVIORTYPE_BokeBehavior, message);
    }

    /**
     * ボケ役に最初の台詞を伝える。 <br />
     */
    protected void saying1stAction() {
    	MessageInformation message = new MessageInformation("ねぇ　かえる君ってさ　誰かに似てるって言われたことある？");
        sendInformation(ComicShortPlayModel.RELATIONTYPE_PartnerRelation, ComicShortPlayModel.BEHAVIORTYPE_BokeBehavior, message);
    }

    /**
     * ボケ役に振りの台詞を伝える。 <br />
     */
    protected void sayingFuriAction() {
    	// This is the third line of each cycle, sent while entering Waiting For Boke, where this
    	// behavior then waits for the partner's reply.
    	MessageInformation message = new MessageInformation("誰かに似てるって言われたことある？");
        sendInformation(ComicShortPlayModel.RELATIONTYPE_PartnerRelation, ComicShortPlayModel.BEHAVIORTYPE_BokeBehavior, message);
    }
}
