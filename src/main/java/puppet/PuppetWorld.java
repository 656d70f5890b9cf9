package puppet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

/**
 * かえる君とうし君の漫才の World. <br />
 */
public class PuppetWorld extends World {

    // シリアル Version ID
    private final static long serialVersionUID = 1L;

    // ログ出力用クラス
    private final static Logger  logger = Logger.getLogger(PuppetWorld.class.getName());

    /**
     * このモデルを指定して BESP を起動する。
     */
    public static void main(String[] args) {
        // Starts BESP with this World class given as the model to load.
        BESP.main(new String[] {"-model", PuppetWorld.class.getName()});
    }

    // Kaeru Agent のリスト.
    private List kaerus = new ArrayList();
    // Ushi Agent のリスト.
    private List ushis = new ArrayList();
    /* (non-Javadoc)
     * @see org.boxed_economy.besp.model.fmfw.World#initializeWorld()
     */
    public void initializeWorld() {
        logger.info("Initialize World.");
        super.initializeWorld();

        // クロックをセットする。
        setClock(new StepClock());
    }

    /* (non-Javadoc)
     * @see org.boxed_economy.besp.model.fmfw.World#initializeAgents()
     */
    public void initializeAgents() {
        // Agents must be created before relations are built, because addNewRelationGroupRelations
        // reads the first element of both agent lists.
        logger.info(" Initialize Agents.");
        super.initializeAgents();

        // エージェントを生成する。
        createAgents();
        // エージェント間の関係を構築する。
        addRelations();
        initializeByHands();    // 初期配置を手で行う際に利用する。
    }

    /**
     * ここでエージェントなどの初期配置を手で行う時に使う。 通常は使わない。 <br />
     *
     */
    private void initializeByHands() {

        // 一般には使わない
    }

    /**
     * エージェントを生成する。 <br />
     * <br />
     * createKaeruAgent() : Kaeru エージェントを生成する。 <br />
     * createUshiAgent() : Ushi エージェントを生成する。 <br />
     *
     */
    private void createAgents() {
        logger.info("Create Agents.");
        createKaeruAgent();
        createUshiAgent();
    }

    /**
     * エージェント間の関係を構築する。 <br />
     *
     * addNewRelationGroupRelations() : 異なる２種類のエージェント達の間の関係を構築する。 <br />
     */
    private void addRelations() {
        logger.info("Add Relations");

        addNewRelationGroupRelations();     // 異なる２種類のエージェント達の間の関係
    }

    /**
     * Kaeru Agent を生成し、ボケ役の Behavior を持たせる。 <br />
     */
    private void createKaeruAgent() {
        logger.info("Create Kaeru Agent");
        Agent agentKaeru = super.createAgent(ComicShortPlayModel.AGENTTYPE_KaeruAgent);

        agentKaeru.addBehavior(ComicShortPlayModel.BEHAVIORTYPE_BokeBehavior);
        kaerus.add(agentKaeru);                     // World のメンバ変数として参照できるようリストに入れておく。
    }

    /**
     * Ushi Agent を生成し、ツッコミ役の Behavior を持たせる。 <br />
     */
    private void createUshiAgent() {
        logger.info("Create Ushi Agent");
        Agent agentUshi = super.createAgent(ComicShortPlayModel.AGENTTYPE_UshiAgent);
        agentUshi.addBehavior(ComicShortPlayModel.BEHAVIORTYPE_TsukkomiBehavior);
        ushis.add(agentUshi);
    }

    /**
     * 異なる種類の２つの Agent 群の間の PartnerRelation を生成する。 <br />
     */
    private void addNewRelationGroupRelations() {
        logger.info("add NewRelationGroup relations");

        // Only the first Ushi and the first Kaeru are linked, and any further agents get no
        // PartnerRelation. If either list is empty, get(0) throws IndexOutOfBoundsException.
        List sourceAgents = new ArrayList(ushis);
        List targetAgents = new ArrayList(kaerus);

        // 種類の異なる 2 Agent 間に関係を構築する。
        Agent sourceAgent = (Agent)sourceAgents.get(0);
        Agent targetAgent = (Agent)targetAgents.get(0);
        
        /* 自分自身とは繋がない */
        if(sourceAgent != targetAgent) {
        	// The relation is added in both directions so that each behavior's sendInformation
        	// along PartnerRelation reaches the other agent.
        	sourceAgent.addRelation(ComicShortPlayModel.RELATIONTYPE_PartnerRelation, targetAgent);
        	targetAgent.addRelation(ComicShortPlayModel.RELATIONTYPE_PartnerRelation, sourceAgent);
        }
    }

    /* (non-Javadoc)
     * @see org.boxed_economy.besp.model.fmfw.World#getName()
     */
    public String getName() {
        return "PuppetWorld";
    }

    /* (non-Javadoc)
     * @see org.boxed_economy.besp.model.fmfw.World#getDescription()
     */
    public String getDescription() {
        return "";
    }

    /* Internal methods */

    /**
     * double の乱数を生成する。
     *
     * @param maxNum 乱数の最大値
     * @param minNum 乱数の最小値
     * @return 乱数
     */
    private double generateRandomNumberByDouble(String generatorName, double maxNum, double minNum) {

        // The argument order is max before min. The draw is scaled linearly: a draw of 0.25 with
        // min 2.0 and max 10.0 gives 2.0 + 0.25 * 8.0 = 4.0.
        RandomNumberGenerator randomNumberGenerator = super.getRandomNumberGenerator(generatorName);

        double number = randomNumberGenerator.generate();
        double result = minNum + number * (maxNum - minNum);

        return result;
    }

    /**
     * int の乱数を生成する。
     *
     * @param maxNum 乱数の最大値
     * @param minNum 乱数の最小値
     * @return 乱数
     */
    private int generateRandomNumberByInt(String generatorName, int maxNum, int minNum) {

        RandomNumberGenerator randomNumberGenerator = super.getRandomNumberGenerator(generatorName);

        double number = randomNumberGenerator.generate();
        // The cast truncates toward zero. With min 1, max 6 and a draw of 0.99 the sum is 5.95,
        // returned as 5, so max itself comes back only for a draw of exactly 1.0. A negative
        // result such as -2.5 becomes -2.
        int result = (int) (minNum + number * (maxNum - minNum));

        return result;
    }

    /**
     * long の乱数を生成する。
     *
     * @param maxNum 乱数の最大値
     * @param minNum 乱数の最小値
     * @return 乱数
     */
    private long generateRandomNumberByLong(String generatorName, long maxNum, long minNum) {

        RandomNumberGenerator randomNumberGenerator = super.getRandomNumberGenerator(generatorName);

        double number = randomNumberGenerator.generate();
        // Truncates toward zero in the same way as the int version.
        long result = (long) (minNum + number * (maxNum - minNum));

        return result;
    }

    /**
     * 重複しない複数要素の乱数を生成する。
     *
     * @param electedNum 抽出する数
     * @param maxNum 乱数の最大値
     * @param exceptNum 除外する数 (負なら除外なし)
     * @return 乱数の配列
     */
    private int[] generateElectedRandomNumbers(String generatorName, int electedNum, int maxNum, int exceptNum) {

        // This is checked only when assertions are enabled. It keeps electedNum at most maxNum -
        // 1, the number of values left when one is excluded. If fewer distinct values exist than
        // electedNum, the retry loop below never ends.
        assert (electedNum < maxNum);

        RandomNumberGenerator randomNumberGenerator = super.getRandomNumberGenerator(generatorName);

        int[] result = new int[electedNum];
        // Filling with -1 keeps unfilled slots from counting as an already drawn 0, which the
        // default zero fill would do.
        Arrays.fill(result, -1);

        for (int i = 0; i < electedNum; i++) {
            int electedNumber;

            if (exceptNum >= 0) {

                // One value fewer is drawn, and results at or above exceptNum are shifted up by
                // one, so exceptNum is never returned. With maxNum 5 and exceptNum 2, draws of 2
                // and 3 become 3 and 4.
                electedNumber = randomNumberGenerator.generate(maxNum - 1);

                // 除外する数以上なら 1 ずらして除外する数を飛ばす
                if (electedNumber >= exceptNum) {
                    electedNumber++;
                }
            } else {

                electedNumber = randomNumberGenerator.generate(maxNum);
            }

            // 選出の重複なし。
            if (isElectedNumber(result, electedNumber)) {
                // A duplicate repeats this index instead of advancing, so the loop keeps drawing
                // until it has electedNum distinct values.
                i--;
            } else {
                result[i] = electedNumber;
            }
        }

        return result;
    }

    /**
     * 既に選出された数かどうかを調べる。
     *
     * @param array
     * @param number
     * @return 重複ならば true
     */
    private boolean isElectedNumber(int[] array, int number) {

        // The search runs on a sorted copy so that the caller's result array keeps its drawing
        // order. Arrays.sort works in place, and binarySearch needs sorted input; it returns a
        // non-negative index only when the number is present.
        int[] electedArray = new int[array.length];
        for (int i = 0; i < electedArray.length; i++) {
            electedArray[i] = array[i];
        }
        Arrays.sort(electedArray);

        int index = Arrays.binarySearch(electedArray, number);
        if (index >= 0) {
            return true;
        } else {
            return false;
        }
    }
}
