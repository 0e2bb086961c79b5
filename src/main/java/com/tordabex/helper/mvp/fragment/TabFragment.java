/*
 * Hosts a bottom bar of five tabs and swaps the matching child fragment into
 * R.id.fragment_container. The view binding fills the icon, label and container fields for each
 * tab. A tap on a container goes to onViewClicked, which turns the ID into a tag string.
 * OnTabSelected then uses that tag to create the fragment if needed, show it, and restyle every
 * tab; initListener selects tab_one at start. As the session-check view, the class shows or hides
 * a loading dialog and opens the login screen when the check reports failure.
 */
package com.tordabex.helper.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.base.BaseFragment;
import com.tordabex.helper.mvp.bean.ValidateSessionIdBean;
import com.tordabex.helper.mvp.presenter.ValidateSeesionPresenter;
import com.tordabex.helper.mvp.view.ValidateSessionIdInfoView;

/**
 *@ClassName: TabFragment
 *@Description: 首页TAB
 */
public class TabFragment extends BaseFragment implements ValidateSessionIdInfoView {
    /**
     * Each tab has an icon, a label and a LinearLayout around them, and only the LinearLayout has
     * a click handler.
     */
    @BindView(R.id.iv_tabone)
    ImageView iv_tabone;
    @BindView(R.id.tv_tabone)
    TextView tv_tabone;
    @BindView(R.id.ll_tabone)
    LinearLayout ll_tabone;
    @BindView(R.id.iv_tabtwo)
    ImageView iv_tabtwo;
    @BindView(R.id.tv_tabtwo)
    TextView tv_tabtwo;
    @BindView(R.id.ll_tabtwo)
    LinearLayout ll_tabtwo;
    @BindView(R.id.iv_tabthree)
    ImageView iv_tabthree;
    @BindView(R.id.tv_tabthree)
    TextView tv_tabthree;
    @BindView(R.id.ll_tabthree)
    LinearLayout ll_tabthree;
    @BindView(R.id.iv_tabfour)
    ImageView iv_tabfour;
    @BindView(R.id.tv_tabfour)
    TextView tv_tabfour;
    @BindView(R.id.ll_tabfour)
    LinearLayout ll_tabfour;
    @BindView(R.id.iv_tabfive)
    ImageView iv_tabfive;
    @BindView(R.id.tv_tabfive)
    TextView tv_tabfive;
    @BindView(R.id.ll_tabfive)
    LinearLayout ll_tabfive;

    /**
     * There is one instance per tab. Each is created on first selection and then reused, so it
     * lives as long as this fragment. The names do not follow tab order: tab_one shows
     * FirstFragment, tab_two HomeFragment, tab_three ThirdFragment, tab_four SecondFragment, and
     * tab_five FiveFragment.
     */
    FirstFragment firstFragment;
    HomeFragment homeFragment;
    SecondFragment secondFragment;
    FiveFragment fiveFragment;
    ThirdFragment thirdFragment;

    private ValidateSeesionPresenter validateSeesionPresenter;
    private String sessionId;



    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter receives this fragment as its ValidateSessionIdInfoView, which is the
        // interface that the progress and validateSessionId methods below implement.
        validateSeesionPresenter=new ValidateSeesionPresenter(this);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.layout_tabs,container,false);
    }

    @Override
    protected void initListener() {

        // Shows the first tab when listeners are set up. OnTabSelected writes to the bound icon
        // and label views, so those bindings must already be in place.
        OnTabSelected("tab_one");

    }

    @Override
    public void onResume() {
        super.onResume();



    }

    @OnClick({R.id.ll_tabfive, R.id.ll_tabfour, R.id.ll_tabone, R.id.ll_tabthree, R.id.ll_tabtwo})
    public void onViewClicked(View view) {
        // Each container ID maps to a tag string. An ID outside these five matches no case, and
        // nothing happens.
        switch (view.getId()) {
            case R.id.ll_tabfive:
                OnTabSelected("tab_five");
                break;
            case R.id.ll_tabfour:
                OnTabSelected("tab_four");
                break;
            case R.id.ll_tabone:
                OnTabSelected("tab_one");
                break;
            case R.id.ll_tabthree:
                OnTabSelected("tab_three");
                break;
            case R.id.ll_tabtwo:
                OnTabSelected("tab_two");
                break;

        }
    }

    /**
     * Picks a branch by comparing the tag with equals, so a null or unknown tag matches nothing
     * and changes nothing. Each branch creates its fragment on first use, puts it in the container
     * under the same tag, and then sets all five icons and label colours, so the previous
     * selection never has to be tracked. Example: tab_three creates thirdFragment if it is null,
     * shows it as tab_three, gives iv_tabthree select_tabbar_42x and tv_tabthree text_blue, and
     * resets the other four tabs to their plain icons and text_grey.
     */
    public void OnTabSelected(String tag) {

        if ("tab_one".equals(tag)) {
            if (firstFragment == null) {
                firstFragment = new FirstFragment();
            }
            // replace removes whatever fragment is in the container and adds this one.
            // addToBackStack(null) records each switch, so Back reverses it, and tapping the
            // current tab again still adds another entry. commit only schedules the transaction,
            // so the icon and colour updates below run before the swap takes effect.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, firstFragment, "tab_one");
            transaction.addToBackStack(null);
            transaction.commit();

            // The selected tab gets its select_ drawable and the other four get their plain
            // drawables. Every branch uses the same pair of drawables for a given tab.
            iv_tabone.setImageResource(R.drawable.select_tabbar_2x);
            iv_tabtwo.setImageResource(R.drawable.tabbar_32x);
            iv_tabthree.setImageResource(R.drawable.tabbar_42x);
            iv_tabfour.setImageResource(R.drawable.tabbar_22x);
            iv_tabfive.setImageResource(R.drawable.tabbar_52x);
            tv_tabone.setTextColor(getResources().getColor(R.color.text_blue));
            tv_tabtwo.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabthree.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfour.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfive.setTextColor(getResources().getColor(R.color.text_grey));

        } else if ("tab_two".equals(tag)) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            FragmentTransaction transaction=getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container,homeFragment,"tab_two");
            transaction.addToBackStack(null);
            transaction.commit();
            iv_tabone.setImageResource(R.drawable.tabbar_12x);
            iv_tabtwo.setImageResource(R.drawable.select_tabbar_32x);
            iv_tabthree.setImageResource(R.drawable.tabbar_42x);
            iv_tabfour.setImageResource(R.drawable.tabbar_22x);
            iv_tabfive.setImageResource(R.drawable.tabbar_52x);
            tv_tabone.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabtwo.setTextColor(getResources().getColor(R.color.text_blue));
            tv_tabthree.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfour.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfive.setTextColor(getResources().getColor(R.color.text_grey));
        } else if ("tab_three".equals(tag)) {
            if (thirdFragment == null) {
                thirdFragment = new ThirdFragment();
            }
            FragmentTransaction transaction=getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, thirdFragment, "tab_three");
            transaction.addToBackStack(null);
            transaction.commit();
            iv_tabone.setImageResource(R.drawable.tabbar_12x);
            iv_tabtwo.setImageResource(R.drawable.tabbar_32x);
            iv_tabthree.setImageResource(R.drawable.select_tabbar_42x);
            iv_tabfour.setImageResource(R.drawable.tabbar_22x);
            iv_tabfive.setImageResource(R.drawable.tabbar_52x);
            tv_tabone.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabtwo.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabthree.setTextColor(getResources().getColor(R.color.text_blue));
            tv_tabfour.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfive.setTextColor(getResources().getColor(R.color.text_grey));
        } else if ("tab_four".equals(tag)) {
            // tab_four uses the tabbar_22x drawables while tab_two uses tabbar_32x, so the
            // drawable numbers do not follow tab position.
            if (secondFragment == null) {
                secondFragment = new SecondFragment();
            }
            FragmentTransaction transaction=getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container,secondFragment,"tab_four");
            transaction.addToBackStack(null);
            transaction.commit();

            iv_tabone.setImageResource(R.drawable.tabbar_12x);
            iv_tabtwo.setImageResource(R.drawable.tabbar_32x);
            iv_tabthree.setImageResource(R.drawable.tabbar_42x);
            iv_tabfour.setImageResource(R.drawable.select_tabbar_22x);
            iv_tabfive.setImageResource(R.drawable.tabbar_52x);
            tv_tabone.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabtwo.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabthree.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfour.setTextColor(getResources().getColor(R.color.text_blue));
            tv_tabfive.setTextColor(getResources().getColor(R.color.text_grey));
        } else if ("tab_five".equals(tag)) {
            if (fiveFragment == null) {
                fiveFragment = new FiveFragment();
            }
            FragmentTransaction transaction=getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fiveFragment, "tab_five");
            transaction.addToBackStack(null);
            transaction.commit();

            iv_tabone.setImageResource(R.drawable.tabbar_12x);
            iv_tabtwo.setImageResource(R.drawable.tabbar_32x);
            iv_tabthree.setImageResource(R.drawable.tabbar_42x);
            iv_tabfour.setImageResource(R.drawable.tabbar_22x);
            iv_tabfive.setImageResource(R.drawable.select_tabbar_52x);
            tv_tabone.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabtwo.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabthree.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfour.setTextColor(getResources().getColor(R.color.text_grey));
            tv_tabfive.setTextColor(getResources().getColor(R.color.text_blue));

        }
    }

    /**
     显示正在加载
     * */
    @Override
    public void showProgress() {
        showLoadingDialog();
    }
    /**
     隐藏正在加载
     * */
    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // On failure this only closes the loading dialog, exactly as hideProgress does.
        hideLoadingDialog();
    }
    /**
    会话校验失败时跳转登录
    * */
    @Override
    public void validateSessionId(ValidateSessionIdBean validateSessionIdBean) {
        // Any code other than the string "1", including a null code, counts as an expired session.
        // The login activity is started on top of the current one, which stays on the back stack.
        if (!"1".equals(validateSessionIdBean.getCode())){
            showToast("当前登录状态失效,请重新登录！");
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
