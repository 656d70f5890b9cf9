/*
 * Boke role: each time the inherited state machine runs sayingBokeAction, it sends one fixed line
 * back over PartnerRelation to the partner's TsukkomiBehavior.
 */
package puppet;

import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * ボケ役の Behavior.
 */
public class BokeBehavior extends AbstractBokeBehavior {
    protected void initialize() {
        // イベント駆動型 Behavior なので実装しない。
    }

    protected void terminate() {
        // イベント駆動型 Behavior なので実装しない。
    }

    /**
     * 相方のツッコミ役にボケの台詞を伝える.
     */
    protected void sayingBokeAction() {
    	MessageInformation message = new MessageInformation("ブロッコリー");
        sendInformation(ComicShortPlayModel.RELATIONTYPE_PartnerRelation, ComicShortPlayModel.BEHAVIORTYPE_TsukkomiBehavior, message);
    }
}
