/*
 * Registers the model's agent, behavior and relation types with the BESP model container. The
 * resulting type handles are kept in public static fields, which PuppetWorld and both behaviors
 * read when creating agents, adding behaviors and sending messages. These fields stay null until
 * initializePlugin has run installTypes.
 */
package puppet;

import org.boxed_economy.besp.container.BESPContainer;
import org.boxed_economy.besp.container.BESPPlugin;
import org.boxed_economy.besp.model.ModelContainer;
import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * モデルプラグインを構築するクラス.
 */
public class ComicShortPlayModel implements BESPPlugin {

    /* 以下の public 変数はエージェントやビヘイビアなど各型のインスタンス化に必要となるため書き換えないこと。*/
    public static AgentType AGENTTYPE_UshiAgent;
    public static AgentType AGENTTYPE_KaeruAgent;
    public static BehaviorType BEHAVIORTYPE_TsukkomiBehavior;
    public static BehaviorType BEHAVIORTYPE_BokeBehavior;
    public static RelationType RELATIONTYPE_PartnerRelation;

    /**
     * プラグインを初期化する.
     *
     * @param container
     */
    public static void initializePlugin(BESPContainer container) {

        // installTypes comes first so that the static handles are set before the later steps run.
        installTypes(container);
        buildStructure(container);
        setPriority(container);
    }

    /**
     * 各型の情報をプラグインに登録する. <br />
     *
     * @param container
     */
    private static void installTypes(BESPContainer container) {
        ModelContainer factory = container.getModelContainer();

        // エージェントなどを Model の型に登録する。
        AGENTTYPE_UshiAgent = factory.installAgentType("puppet.UshiAgent");
        AGENTTYPE_KaeruAgent = factory.installAgentType("puppet.KaeruAgent");
        // Types are named by fully qualified class name, so renaming BokeBehavior or
        // TsukkomiBehavior also requires changing these strings.
        BEHAVIORTYPE_TsukkomiBehavior = factory.installBehaviorType("puppet.TsukkomiBehavior");
        BEHAVIORTYPE_BokeBehavior = factory.installBehaviorType("puppet.BokeBehavior");
        // PartnerRelation is the relation both behaviors send along. PuppetWorld adds it in both
        // directions between its one Ushi agent and its one Kaeru agent.
        RELATIONTYPE_PartnerRelation = factory.installRelationType("puppet.PartnerRelation");
    }

    /**
     * 各型の関係性を構築する。現在は何も定義していない。 <br />
     *
     * @param container
     */
    private static void buildStructure(BESPContainer container) {
        ModelContainer factory = container.getModelContainer();
    }

    /**
     * 各型の動作の優先順位を定義する。現在は何も定義していない。 <br />
     *
     * @param container
     */
    private static void setPriority(BESPContainer container) {
        ModelContainer factory = container.getModelContainer();
    }
}
