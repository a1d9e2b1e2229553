/*
 * Shows a scrollable list of traditional almanac terms and their explanations for one category,
 * picked by a string passed in the launching intent. The category string is read and shown as the
 * header title. It is then matched against the constants of the nested WordExplainType interface
 * to choose one of six methods, each of which fills a shared list with term and explanation pairs.
 * That list goes to WordExplainTypeAdapter and is shown in a vertical RecyclerView. The category
 * must be read before the matching step, because the switch depends on the field that step sets.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.adapter.WordExplainTypeAdapter;
import com.selsavia.www.bean.WordExplainTypeBean;
import com.selsavia.www.view.HeadTitleLinearView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits its layout and setup hooks from BaseActivity. The code here needs initData to run
 * before initEvent, since initEvent switches on the field that initData assigns.
 */
public class WordExplainTypeActivity extends BaseActivity {

    /**
     * Intent extra key under which callers put the category. The value must equal one of the
     * WordExplainType strings exactly, including the trailing 类 character, or no entries appear.
     */
    public static final String TYPE = "type";

    @BindView(R.id.head_view)
    HeadTitleLinearView mHeadView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    /**
     * Category read from the intent. It is null until initData runs, and it is still null
     * afterwards if the extra was never put.
     */
    private String type;
    /**
     * Shared list of entries that the adapter receives as the same instance. The init methods only
     * append to it, and nothing here clears it.
     */
    private List<WordExplainTypeBean> wordExplainTypeList = new ArrayList<>();

    /**
     * Layout resource for this screen. It must contain the head_view and recycle_view ids named by
     * the BindView fields.
     */
    @Override
    public int getResId() {
        return R.layout.activity_word_explain_type;
    }

    /**
     * Sets the header title to the raw category string, so the title and the later switch key are
     * the same value.
     */
    @Override
    public void initData() {
        type = getIntent().getStringExtra(TYPE);
        mHeadView.setTitle(type);
    }

    @Override
    public void initEvent() {
        // A switch on a String compares with equals, so matching is exact and case sensitive. A
        // null type throws NullPointerException here. An unknown value matches no case, which
        // leaves the list empty and the RecyclerView blank. The interface fields are implicitly
        // static final compile-time constants, which is what lets them serve as case labels.
        switch (type) {
            case WordExplainType.SACRIFICIAL:
                initSacrificialData();
                break;
            case WordExplainType.MARRIAGE:
                initMarriageData();
                break;
            case WordExplainType.FUNERAL:
                initFuneralData();
                break;
            case WordExplainType.CONSTRUCTION:
                initConstructionData();
                break;
            case WordExplainType.BUSINESS:
                initBusinessData();
                break;
            case WordExplainType.LIFE:
                initLifeData();
                break;
        }

        // The adapter is built after the list has been filled, so it sees the whole category from
        // the start and needs no change notification.
        WordExplainTypeAdapter adapter = new WordExplainTypeAdapter(R.layout.item_word_explain_type, wordExplainTypeList);
        // A LinearLayoutManager built from only a context lays the rows out vertically, one entry
        // per row. Without a layout manager the RecyclerView shows nothing.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Left empty because the views come from ButterKnife binding rather than manual lookups.
     */
    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and fills the BindView fields from the
        // activity's layout. The fields are null before this point.
        ButterKnife.bind(this);
    }

    // 词语类别type
    public interface WordExplainType {
        // 祭祀类
        String SACRIFICIAL = "祭祀类";
        // 婚嫁类
        String MARRIAGE = "婚嫁类";
        // 丧葬类
        String FUNERAL = "丧葬类";
        // 营建类
        String CONSTRUCTION = "营建类";
        // 工商类
        String BUSINESS = "工商类";
        // 生活类
        String LIFE = "生活类";
    }

    /**
     * 祭祀类
     */
    private void initSacrificialData() {
        // Thirteen sacrificial terms, added in the order they are displayed. Each bean takes the
        // term first and its explanation second.
        wordExplainTypeList.add(new WordExplainTypeBean("祭祀", "指祠堂之祭祀、即拜祭祖先或庙寺的祭拜、拜神明等事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("祈福", "就是去寺庙上香还愿，祈求神明降福或设醮还愿之事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("求嗣", "向神明祈求后嗣（子孙）之意。也就是求子啦。"));
        wordExplainTypeList.add(new WordExplainTypeBean("开光", "神佛像塑成后、供奉上位之事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("塑绘", "寺庙之绘尽或雕刻神像、画雕人像等。"));
        wordExplainTypeList.add(new WordExplainTypeBean("齐醮", "设醮建立道场祈拜、求平安等事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("斋醮", "庙宇建醮前需举行的斋戒仪式。"));
        wordExplainTypeList.add(new WordExplainTypeBean("沐浴", "祈福设醮或还愿时清洁身体之谓。"));
        wordExplainTypeList.add(new WordExplainTypeBean("酬神", "还愿，笞谢神恩。"));
        wordExplainTypeList.add(new WordExplainTypeBean("造庙", "建造寺，庙，宫，观，堂。"));
        wordExplainTypeList.add(new WordExplainTypeBean("祀灶", "亦称“祭灶”、“送灶”。即祭拜灶神。"));
        wordExplainTypeList.add(new WordExplainTypeBean("焚香", "将一些带有特殊气味和芳香气味的植物放在火焰中烟熏火燎，如今可看成是烧香。"));
        wordExplainTypeList.add(new WordExplainTypeBean("出火", "谓移动神位，「火」指「香火」而言。"));
    }

    /**
     * 婚嫁类
     */
    private void initMarriageData() {
        // Twelve marriage terms. 安床 also appears in the construction list with a different
        // explanation, because each category keeps its own text.
        wordExplainTypeList.add(new WordExplainTypeBean("嫁娶", "嫁娶指的是男娶女嫁，举行结婚大典，迎亲之日。"));
        wordExplainTypeList.add(new WordExplainTypeBean("纳采", "同结婚姻，受授聘金，也就是下聘礼。"));
        wordExplainTypeList.add(new WordExplainTypeBean("俗称", "订婚、文定、过订、完聘、大定。"));
        wordExplainTypeList.add(new WordExplainTypeBean("问名", "男女双方各取年庚，供于神案，经数日无事即可合婚。"));
        wordExplainTypeList.add(new WordExplainTypeBean("纳婿", "指男方入赘于女方为婿之意。同嫁娶。"));
        wordExplainTypeList.add(new WordExplainTypeBean("归宁", "新婚后，新娘与新郎第一次回娘家。"));
        wordExplainTypeList.add(new WordExplainTypeBean("安床", "安置睡床卧铺，一为新婚安置新床、二为事事不顺重新安新床。"));
        wordExplainTypeList.add(new WordExplainTypeBean("合账", "制作蚊帐之事，今应指安置窗帘。"));
        wordExplainTypeList.add(new WordExplainTypeBean("冠笄", "「冠」指男「笄」指女，举行男女成人的仪式，称之为冠笄。成人后，代表可以结婚了。"));
        wordExplainTypeList.add(new WordExplainTypeBean("订盟", "订婚仪式的一种，俗称小聘（订）。也是订亲。"));
        wordExplainTypeList.add(new WordExplainTypeBean("进人口", "指收纳养子女，或认干儿子、干女儿。"));
        wordExplainTypeList.add(new WordExplainTypeBean("裁衣", "临近婚期前一个月，男方要备酒、蓝布和金银钗环交给媒人送到女方家。"));
    }

    /**
     * 丧葬类
     */
    private void initFuneralData() {
        // Twelve funeral terms. The explanation of 破土 separates it from the house-building sense
        // of 动土.
        wordExplainTypeList.add(new WordExplainTypeBean("修墓", "也就是修理坟墓。需要注意的是，修墓与建坟是不一样的。修理坟墓就是跟修屋一样，年深日久或是坟地出了问题才修理一下。就是这种。"));
        wordExplainTypeList.add(new WordExplainTypeBean("启攒", "指坟墓「洗骨」之事。俗谓「抬金」也。"));
        wordExplainTypeList.add(new WordExplainTypeBean("破土", "仅指埋葬用的破土、与一般建筑房屋的“动土”不同，“破土”属阴宅，“动士”属阳宅也。"));
        wordExplainTypeList.add(new WordExplainTypeBean("安葬", "也就是葬礼举行埋葬仪式等。"));
        wordExplainTypeList.add(new WordExplainTypeBean("立碑", "竖立墓碑或纪念碑。"));
        wordExplainTypeList.add(new WordExplainTypeBean("成服", "穿上丧服。"));
        wordExplainTypeList.add(new WordExplainTypeBean("除服", "脱下丧服。"));
        wordExplainTypeList.add(new WordExplainTypeBean("开生坟", "指人未死，先找地作坟墓。"));
        wordExplainTypeList.add(new WordExplainTypeBean("合寿木", "制作棺材。"));
        wordExplainTypeList.add(new WordExplainTypeBean("入殓", "入殓就是将尸体放入棺材之意。"));
        wordExplainTypeList.add(new WordExplainTypeBean("移柩", "举行葬仪时、将棺木移出屋外之事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("普渡", "祭祀超渡阴界的孤魂野鬼。"));
    }

    /**
     * 营建类
     */
    private void initConstructionData() {
        // Twenty-four construction terms, the longest of the six lists.
        wordExplainTypeList.add(new WordExplainTypeBean("入宅", "即迁入新宅、所谓“新居落成典礼”也。新居建成,或是旧家搬到新家去了,一个典礼。"));
        wordExplainTypeList.add(new WordExplainTypeBean("安香", "安土地公或祖先之神位。"));
        wordExplainTypeList.add(new WordExplainTypeBean("安门", "房屋装设门户等工事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("修造", "也就是阳宅的修造与修理。"));
        wordExplainTypeList.add(new WordExplainTypeBean("起基动土", "建筑时、第一次动起锄头挖土。这个是除了基础以外的动土。"));
        wordExplainTypeList.add(new WordExplainTypeBean("上梁", "装上建筑物屋顶的大梁,西式建筑指屋顶之灌浆(预拌混凝士)。"));
        wordExplainTypeList.add(new WordExplainTypeBean("竖柱", "架马俗称起工架马;指建筑场所之鹰架。"));
        wordExplainTypeList.add(new WordExplainTypeBean("开井开池", "开渠、筑阴沟、开鱼池;开凿水井、池塘。"));
        wordExplainTypeList.add(new WordExplainTypeBean("作陂放水", "建筑蓄水池、将水灌入蓄水池。"));
        wordExplainTypeList.add(new WordExplainTypeBean("拆卸", "就是拆掉建筑物。也就是我们常说的扒房子。"));
        wordExplainTypeList.add(new WordExplainTypeBean("破屋坏垣", "坏垣、拆卸;拆除房屋或围墙。"));
        wordExplainTypeList.add(new WordExplainTypeBean("补垣", "塞穴、填坑、覆井;塞穴指堵塞洞穴或蚁穴。"));
        wordExplainTypeList.add(new WordExplainTypeBean("伐木做梁", "砍伐树木作屋梁。"));
        wordExplainTypeList.add(new WordExplainTypeBean("作灶", "指安修厨灶、厨炉移位。"));
        wordExplainTypeList.add(new WordExplainTypeBean("扫舍", "指冲洗宅舍、解除灾厄。"));
        wordExplainTypeList.add(new WordExplainTypeBean("开柱眼", "指作柱木之事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("穿屏扇架", "制作门扇、屏障等工作。"));
        wordExplainTypeList.add(new WordExplainTypeBean("盖屋合脊", "装盖房屋的屋顶等工作。"));
        wordExplainTypeList.add(new WordExplainTypeBean("安床", "指安置睡床卧铺之意。"));
        wordExplainTypeList.add(new WordExplainTypeBean("开厕", "建造厕所。"));
        wordExplainTypeList.add(new WordExplainTypeBean("造仓库", "建筑仓库或修理仓库。"));
        wordExplainTypeList.add(new WordExplainTypeBean("塞穴", "指堵塞洞穴或蚁穴等。"));
        wordExplainTypeList.add(new WordExplainTypeBean("平治道涂", "指铺平道路等工事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("谢土", "建筑物完工后所举行的祭祀。"));

    }

    /**
     * 工商类
     */
    private void initBusinessData() {
        // Ten trade and business terms, the shortest of the six lists.
        wordExplainTypeList.add(new WordExplainTypeBean("开市", "商品行号开张做生意。包括年头初开始营业或开工等事或新设店铺商行或新厂开幕等事。"));
        wordExplainTypeList.add(new WordExplainTypeBean("挂匾", "指悬挂招牌或各种匾额。包括公司的，也包括家里古时府上的牌匾。"));
        wordExplainTypeList.add(new WordExplainTypeBean("立券交易", "订立各种契约互相买卖之事。这差不多相当于现在的签合同。"));
        wordExplainTypeList.add(new WordExplainTypeBean("纳财", "指已属于自己的财富基础上购置产业、进货、收帐、收租、讨债、货款、五谷入仓等。"));
        wordExplainTypeList.add(new WordExplainTypeBean("求财", "相对于纳财来说求财是指未属于自己的财富而祈求通过投资等活动赚取博得财富。"));
        wordExplainTypeList.add(new WordExplainTypeBean("开仓", "出货财，商贾之出货、销货、放债。"));
        wordExplainTypeList.add(new WordExplainTypeBean("安机", "安机器、安纺车。"));
        wordExplainTypeList.add(new WordExplainTypeBean("造车器", "造舟船；制造水陆交通工具（适新车交车）。"));
        wordExplainTypeList.add(new WordExplainTypeBean("经络", "安机器、织布、收蚕、安纺车、机器。"));
        wordExplainTypeList.add(new WordExplainTypeBean("酝酿", "指酿酒、造酱料等事。"));
    }

    /**
     * 生活类
     */
    private void initLifeData() {
        // Thirteen everyday-life terms, filled only when the category equals WordExplainType.LIFE.
        wordExplainTypeList.add(new WordExplainTypeBean("出行", "指外出旅行、观光游览。"));
        wordExplainTypeList.add(new WordExplainTypeBean("移徙", "指搬家,迁移入住所(含非新宅)之意。"));
        wordExplainTypeList.add(new WordExplainTypeBean("分局", "指大家庭分家、各自另起炉灶之意。"));
        wordExplainTypeList.add(new WordExplainTypeBean("剃头", "仅指初生婴儿第一次剃胎发,或出家之落发。"));
        wordExplainTypeList.add(new WordExplainTypeBean("整手足甲", "初生婴儿第一次修剪手足甲"));
        wordExplainTypeList.add(new WordExplainTypeBean("栽种", "栽种植物,或接枝。"));
        wordExplainTypeList.add(new WordExplainTypeBean("纳畜", "牧养、收买入家畜、家禽、宠物等。"));
        wordExplainTypeList.add(new WordExplainTypeBean("捕捉", "断蚁,扑灭家中或农作物之害虫生物。"));
        wordExplainTypeList.add(new WordExplainTypeBean("畋猎", "打猎或捕捉禽兽。"));
        wordExplainTypeList.add(new WordExplainTypeBean("教牛马", "谓训练牛马之工作。"));
        wordExplainTypeList.add(new WordExplainTypeBean("会友", "聚集朋友;有朋相会。"));
        wordExplainTypeList.add(new WordExplainTypeBean("赴任", "走马上任。当官的好日子。"));
        wordExplainTypeList.add(new WordExplainTypeBean("求医疗病", "仅指求医治疗慢性痼疾或动手术。"));
    }
}
