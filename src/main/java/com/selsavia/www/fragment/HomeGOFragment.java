/*
 * Shows one category page chosen by a page index: the index passed to newInstance picks the title
 * sent to the server, a background image and an intro text. On every resume it posts that title
 * and the stored user id to a list endpoint. It then regroups the returned items two per row into
 * the shared dataBean list that the adapter shows. Tapping either cell of a row opens the detail
 * activity with that item's solution id, or opens the payment screen when no stored flag or bought
 * marker applies and the item's price is nonzero.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.GeomanticOmenThingActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.adapter.FragnmentHomeGOAdapter;
import com.selsavia.www.bean.HomeMeasureListBean;
import com.selsavia.www.bean.HomeMeasureListsBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class HomeGOFragment extends BaseFragment {


    /**
     * Backing list handed to the adapter in initAdapter; getData clears and refills this same
     * instance, so reassigning the field would leave the adapter showing the old list.
     */
    ArrayList<HomeMeasureListsBean> dataBean = new ArrayList<>();

    @Override
    public void initPresenter() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_go;
    }

    Unbinder unbinder;
    /**
     * Bundle key written by newInstance and read back in initView.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Page index; the switch in initView handles 0 to 13, and any other value leaves the layout's
     * defaults untouched.
     */
    private int mPage;
    @BindView(R.id.fragment_home_go_name_tv)
    TextView mFragmentHomeGoNameTv;
    @BindView(R.id.fragment_home_go_rl_bc)
    RelativeLayout mFragmentHomeGoRlBc;
    @BindView(R.id.fragment_home_go_rv)
    RecyclerView mFragmentHomeGoRv;
    /**
     * Title posted as p_title by getData; only pages 0 to 6, 12 and 13 assign it, so other pages
     * keep its initial value.
     */
    private String mType;
    /**
     * Read once in initData from the "user_vip" preference; the value "2" makes every tapped item
     * open its detail page directly.
     */
    private String mVip;

    /**
     * Use this factory instead of the constructor, because initView calls getArguments().getInt
     * and a fragment built without arguments has a null Bundle there.
     */
    public static HomeGOFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        HomeGOFragment fragment = new HomeGOFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        //得到传到Fragment的页码
        mPage = getArguments().getInt(ARG_PAGE);

        // Each case sets the background drawable; most also set mType and the intro text shown
        // above the list.
        switch (mPage) {
            case 0:
                mType = "大门";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_zzgj_bc));
                mFragmentHomeGoNameTv.setText("大门是引气入宅的主要通道, 不论旺衰生杀之气, 多由大门气口而入, 再流动分布于整栋住宅。 所以它的吉凶, 对一间房屋的风水好坏具有决定性的影响,甚至影口向整家人的荣辱旺衰,往往不应此便应彼。大门吉则吉,如凶则必须化解!");
                break;
            case 1:
                mType = "客厅";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_6));
                mFragmentHomeGoNameTv.setText("客厅不仅是待客的地方，也是家人聚会、聊天的场所，因此客厅的方位尤其重要，在传统“风水”中被称为“财位”，关系全家的财运、事业、运势等兴衰，所以客厅布局及摆设是不容忽视的。");
                break;
            case 2:
                mType = "主卧";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_2));
                mFragmentHomeGoNameTv.setText("主卧室是宅主休养生息的场所，人一生有三分之一的时间在床上度过，所以主卧室的风水至关重要。");
                break;
            case 3:
                mType = "书房";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_1));
                mFragmentHomeGoNameTv.setText("学业和事业的成功，除了自身的先天条件和后天努力外，如果配合风水文昌位和正确之书桌摆设，可能让你事半功倍，赢在起跑线上。办公桌也是一样的道理，如果想要有更清晰之思路，取得致胜先机，办公桌之摆设对你的事业及工作运的好坏，将产生重要影响！");
                break;
            case 4:
                mType = "厨房";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_3));
                mFragmentHomeGoNameTv.setText("厨房为财库所在，所以厨房风水的好坏，对家宅的财运，将会有重要影响。");
                break;
            case 5:
                mType = "卫生间";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_5));
                mFragmentHomeGoNameTv.setText("中国几千年来的位理学说对屋宅厕所的位置非常讲究！厕所风水是屋宅风水中最重要问题之一，无论家庭还是企业，其整体运势的吉凶，往往都与厕所风水有关。");
                break;
            case 6:
                mType = "供桌";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_4));
                mFragmentHomeGoNameTv.setText("供桌，指厅堂上置于天然几前的一种长方形桌子，高度约与方桌相等。祭祀时常供设香炉。");
                break;
            // Pages 7 to 11 only swap the background, keeping the layout's own text and leaving
            // mType unassigned.
            case 7:
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_7));
                break;
            case 8:
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_8));
                break;
            case 9:
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_9));
                break;
            case 10:
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_10));
                break;
            case 11:
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_11));
                break;
            case 12:
                mType = "房屋外在形煞化解";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_12));
                mFragmentHomeGoNameTv.setText("风水上的“煞气”来自气场。当气场保持平衡的时候，吉凶相对稳定；当气流改变，宅运就会受不同程度影响。例如飞星吉凶；另一种是“暗”动力，例如风水法器、身体上的衰气邪气等。\n" +
                        "        古代风水将“气分”为“生气”和“煞气”。\n" +
                        "凡是对居住者的身心有益的称为“生气”，有不良影响因素的称为“煞气”。煞气主要分为：形煞、味煞、光煞、声煞、理煞、色煞、磁煞等七大类。\n" +
                        "       如遇煞气，风水学主张用遮、挡、化、斗、\n" +
                        "避等方法对付之。");

                // Copying the current layout params keeps the view's existing size, and only the
                // margins change; setMargins takes pixels, so the offset is not scaled for screen
                // density.
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(mFragmentHomeGoNameTv.getLayoutParams());
                linearParams.setMargins(50, 80, 40, 0);
                mFragmentHomeGoNameTv.setLayoutParams(linearParams);

                break;
            case 13:
                mType = "化太岁五黄二黑";
                mFragmentHomeGoRlBc.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_home_go_13));
                mFragmentHomeGoNameTv.setText("流年凶煞：是指太岁及凶星在不同的流年飞至的方位。能够影响气场的改变有二种动力，“星曜”动力就是其中一种。\n" +
                        "了解流年凶煞，从而进行合理的趋吉避凶，从风水学角度来说，有着重要的意义。\n" +
                        "不过需要了解的是，流年吉星的运用，和凶星的化解，是从每年的立春时间开始，到下一个立春结束。凡是家宅、店铺、办公室大门、睡床等，位于房屋的流年煞位，即是犯煞。今年的煞位不要动土、修造，也不要放盆栽、植物等。");

                // Same adjustment as page 12 but with a top margin of 100 instead of 80 for the
                // longer text.
                RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(mFragmentHomeGoNameTv.getLayoutParams());
                linearParams1.setMargins(50, 100, 40, 0);
                mFragmentHomeGoNameTv.setLayoutParams(linearParams1);
                break;
        }
    }


    /**
     * Fetches the item list for mType and replaces the rows; onResume calls it, so the list is
     * reloaded every time the page becomes visible.
     */
    private void getData() {
        // The "user_id" preference must hold a decimal integer string, since Integer.valueOf
        // throws NumberFormatException otherwise.
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        OkGo.<HomeMeasureListBean>post(ConstantUtils.HOME_MEASURE_LIST_URL)
                .params("p_title", mType)
                .params("user_id", user_id)
                .execute(new MyBeanCallBack<HomeMeasureListBean>(HomeMeasureListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(HomeMeasureListBean bean) {
                        List<HomeMeasureListBean.DataBean> dataBeanList = bean.getData();
                        // The server returns a flat list; each row of the view shows two items, so
                        // the flat list is regrouped before display.
                        List<HomeMeasureListsBean> finalBeanList = changeList(dataBeanList);
                        // Clearing and adding in place keeps the adapter bound to the same list
                        // object; a reload with no items therefore empties the view.
                        dataBean.clear();
                        dataBean.addAll(finalBeanList);
                        // Relies on initAdapter having already assigned fragnmentHomeGOAdapter
                        // before this callback fires.
                        fragnmentHomeGOAdapter.notifyDataSetChanged();
                    }
                });
    }


    // Pairs consecutive items into two-column rows; an odd last item gets a row of its own.
    private List<HomeMeasureListsBean> changeList(List<HomeMeasureListBean.DataBean> dataBeanList) {
        // A null or empty server list yields an empty result, never null, so the caller can addAll
        // without a check.
        List<HomeMeasureListsBean> dataBeanList1 = new ArrayList<>();
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return dataBeanList1;
        } else {
            // Rounding up sets the row count. For example, 5 items give 3 rows, (0,1), (2,3) and
            // (4) with no right item.
            int lenght = (dataBeanList.size() + 1) / 2;
            for (int i = 0; i < lenght; i++) {
                // The left item is always present; the right one is null when its index runs past
                // the end. With 5 items, i = 2 takes index 4 on the left, and 5 < 5 is false, so
                // the right is null.
                dataBeanList1.add(new HomeMeasureListsBean(dataBeanList.get(i * 2), i * 2 + 1 < dataBeanList.size() ? dataBeanList.get(i * 2 + 1) : null));

            }
            return dataBeanList1;
        }

    }

    @Override
    public void initData() {
        // Builds the adapter over dataBean before any data arrives, so later refills only need
        // notifyDataSetChanged.
        initAdapter();
        // Cached at setup, so a later change to this preference is not seen by the click handler
        // until initData runs again.
        mVip = SpUitls.getString(getActivity(), "user_vip");

    }

    /*
     * 每次请求一遍
     */
    @Override
    public void onResume() {
        getData();
        super.onResume();
    }

    private FragnmentHomeGOAdapter fragnmentHomeGOAdapter;

    private void initAdapter() {
        fragnmentHomeGOAdapter = new FragnmentHomeGOAdapter(R.layout.item_fragment_home_go_layout, dataBean);

        // Disables the list's own vertical scrolling, so its rows are laid out within whatever
        // height the surrounding layout gives it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mFragmentHomeGoRv.setLayoutManager(linearLayoutManager);
        mFragmentHomeGoRv.setAdapter(fragnmentHomeGOAdapter);
        // position is the row index in dataBean; mTitle1 is the row's left item and mTitle2 its
        // right item.
        fragnmentHomeGOAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Unlike mVip, this flag is re-read from preferences on every click.
                String vip = SpUitls.getString(getActivity(), "is_white");
                switch (view.getId()) {
                    // Checks run in order: mVip "2", then is_white "1", then bought == 1 each open
                    // the detail page. Otherwise a nonzero price goes to payment and a zero price
                    // opens the detail page. Example: bought 0, neither flag set, price "9.9"
                    // leads to SelectPayTypeActivity with pay_data set to the solution id.
                    case R.id.mTitle1:
                        if ((mVip != null) && mVip.equals("2")) {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean1().getSolution_id());
                            getActivity().startActivity(intent);
                            return;
                        }

                        if (vip.equals("1")) {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean1().getSolution_id());
                            getActivity().startActivity(intent);
                            return;
                        }
                        if (dataBean.get(position).getDataBean1().getBought() == 1) {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean1().getSolution_id());
                            getActivity().startActivity(intent);
                            return;
                        }
                        // The price arrives as a string; "0" and "0.00" both parse to 0 and count
                        // as free, while a non-numeric string throws NumberFormatException.
                        if (Float.valueOf(dataBean.get(position).getDataBean1().getPrice()) != 0) {
                            String pay_money = dataBean.get(position).getDataBean1().getPrice();
                            int home_measure_id = dataBean.get(position).getDataBean1().getSolution_id();
                            Intent intent = new Intent(getContext(), SelectPayTypeActivity.class);
                            // Type 11 goes both in the extra and in the "pay_type" preference
                            // below, so the two must be changed together.
                            intent.putExtra("type", 11);
                            intent.putExtra("pay_message", "家居风水");
                            intent.putExtra("pay_data", "" + home_measure_id);
                            intent.putExtra("pay_money", pay_money);
                            SpUitls.setString(getContext(), "pay_type", "11");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean1().getSolution_id());
                            getActivity().startActivity(intent);
                        }
                        break;
                    // Mirrors the mTitle1 branch step for step, using the row's right item from
                    // getDataBean2 instead of the left.
                    case R.id.mTitle2:

                        if ((mVip != null) && mVip.equals("2")) {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean2().getSolution_id());
                            getActivity().startActivity(intent);
                            return;
                        }

                        if (vip.equals("1")) {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean2().getSolution_id());
                            getActivity().startActivity(intent);
                            return;
                        }
                        if (dataBean.get(position).getDataBean2().getBought() == 1) {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean2().getSolution_id());
                            getActivity().startActivity(intent);
                            return;
                        }
                        if (Float.valueOf(dataBean.get(position).getDataBean2().getPrice()) != 0) {
                            String pay_money = dataBean.get(position).getDataBean2().getPrice();
                            int home_measure_id = dataBean.get(position).getDataBean2().getSolution_id();
                            Intent intent = new Intent(getContext(), SelectPayTypeActivity.class);
                            intent.putExtra("type", 11);
                            intent.putExtra("pay_message", "家居风水");
                            intent.putExtra("pay_data", "" + home_measure_id);
                            intent.putExtra("pay_money", pay_money);
                            SpUitls.setString(getContext(), "pay_type", "11");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), GeomanticOmenThingActivity.class);
                            intent.putExtra("id", "" + dataBean.get(position).getDataBean2().getSolution_id());
                            getActivity().startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come after the base class inflates the view, since ButterKnife looks up the
        // annotated ids inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view is gone; the @BindView fields must not
        // be used after this.
        unbinder.unbind();
    }
}
