/*
 * Lists the users returned by MyInviteListPresenter under index letters, with a search box, a
 * scope toggle and a letter side bar for jumping through the list. findViewById builds the list
 * and side bar through initList, then requests data with an empty name and the current toggleFlag.
 * The keyboard search key, the search button and the toggle tap repeat that request with the
 * trimmed box text. The reply arrives in myInviteList, which flattens the letter-keyed map into
 * SortModel rows, sorts them with PinyinComparator and refreshes the adapter. caseChannelPriv
 * handles the CaseChannelPrivPresenter reply by storing the returned user info and closing the
 * screen.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.bean.UserAlphabetListBean;
import com.tordabex.helper.mvp.bean.UserAlphabetMapItemBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.presenter.CaseChannelPrivPresenter;
import com.tordabex.helper.mvp.presenter.MyInviteListPresenter;
import com.tordabex.helper.mvp.view.CaseChannelPrivView;
import com.tordabex.helper.mvp.view.myInviteListView;
import com.tordabex.helper.util.SPUtils;
import com.tordabex.helper.util.pinyin.CharacterParser;
import com.tordabex.helper.util.pinyin.PinyinComparator;
import com.tordabex.helper.util.pinyin.SideBar;
import com.tordabex.helper.util.pinyin.SortModel;
import com.tordabex.helper.util.pinyin.SortToken;
import com.tordabex.helper.util.pinyin.myInviteAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 我邀请的人
 */

public class myInviteListActivity extends BaseActivity implements myInviteListView, CaseChannelPrivView {


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_user_manageinvite);
    }

    @Override
    protected void findViewById() {
        mContext = getApplicationContext();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我邀请的人");

        // Each presenter receives this activity, which implements the matching view interface,
        // myInviteListView or CaseChannelPrivView.
        MyInviteListPresenter = new MyInviteListPresenter(this);
        caseChannelPrivPresenter = new CaseChannelPrivPresenter(this);

        // initList must run before the first request, because myInviteList writes into
        // mAllContactsList and adapter, and initList is what creates them.
        initList();
        // The first load has no name filter, and toggleFlag still holds its starting value "0"
        // here.
        MyInviteListPresenter.getDataResults("", toggleFlag);

        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning true marks that
                // action as handled, and returning false leaves every other action to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKbTwo();
                    appSearchName = etSearchName.getText().toString().trim();
                    MyInviteListPresenter.getDataResults(appSearchName, toggleFlag);
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.bt_search)
    Button bt_search;

    Context mContext;
    /**
     * This holds the last trimmed search text. It is read again from the box before every request,
     * so it never lags behind what was typed.
     */
    String appSearchName;

    private MyInviteListPresenter MyInviteListPresenter;
    private UserInfoBean userInfoBean;
    private String sessionId;
    private CaseChannelPrivPresenter caseChannelPrivPresenter;
    /**
     * This is the scope sent with each request. It starts as "0", the first tv_type tap sets it to
     * "1", and the next tap sets it to the empty string, so any value other than "1" takes the
     * else branch on the following tap.
     */
    private String toggleFlag = "0"; //0-个人，1-全部


    /**
     * This is a copy of the last successful response, keyed by index letter. It is cleared and
     * refilled on every successful reply, so letters from an earlier reply do not remain.
     */
    Map<String, List<UserAlphabetMapItemBean>> userAlphabetMap = new HashMap<>();
    /**
     * This matches one or more characters in the CJK range U+4E00 to U+9FA5. parseSortKey splits
     * on these runs and keeps only the text between them.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";

    /**
     * The same list instance is handed to the adapter in initList and is then refilled in place by
     * myInviteList.
     */
    private List<SortModel> mAllContactsList; //存储所有的数据集合
    private List<SortModel> mSelectedList; //存储选取的项目

    ListView mListView;
    private TextView dialog;
    private SideBar sideBar;
    private myInviteAdapter adapter;
    private CharacterParser characterParser; //汉字转拼音
    private PinyinComparator pinyinComparator; //根据拼音排序

    /**
     * 初始化列表
     */
    private void initList() {

        mSelectedList = new ArrayList<SortModel>();
        mAllContactsList = new ArrayList<SortModel>();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        mListView = (ListView) findViewById(R.id.lv_contacts);

        characterParser = CharacterParser.getInstance();
        mAllContactsList = new ArrayList<SortModel>();
        pinyinComparator = new PinyinComparator();
        Collections.sort(mAllContactsList, pinyinComparator);
        adapter = new myInviteAdapter(this, mAllContactsList);
        mListView.setAdapter(adapter);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection yields -1 when no row starts with the touched letter, and
                // the list then stays where it is.
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        sessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        // The user info is parsed only when the stored session id is non-empty.
        if (!TextUtils.isEmpty(sessionId)) {
            String userInfo = (String) SPUtils.get(this, "userInfo", "");
            // This is the same "userInfo" entry that caseChannelPriv writes on success.
            userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the @BindView fields and the @OnClick handler once the base class's onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // A failed load only dismisses the loading dialog, and the list keeps the rows it already
        // had.
        hideLoadingDialog();
    }

    /**
     * Builds a SortToken from the text around CJK runs: spaces are removed, the string is split on
     * chReg, and each non-empty piece appends its first character to simpleSpell and the whole
     * piece to wholeSpell. For example, "ab 张cd" becomes "ab张cd", which splits into "ab" and "cd"
     * and appends "ac" and "abcd". Null or empty input returns the token unchanged.
     */
    public SortToken parseSortKey(String simpleName) {
        SortToken token = new SortToken();
        if (simpleName != null && simpleName.length() > 0) {
            String[] strings = simpleName.replace(" ", "").split(chReg);

            for (String str : strings) {
                // Splitting leaves an empty leading piece when the text starts with a CJK run, and
                // such pieces are skipped.
                if (str.length() > 0) {
                    token.simpleSpell += str.charAt(0); //简拼
                    token.wholeSpell += str; //全拼
                }
            }
        }
        return token;
    }

    @Override
    public void caseChannelPriv(LoginBean loginBean) {
        // On code "1" the returned user info replaces the stored "userInfo" entry before the
        // screen closes. Any other code only shows the server message.
        if ("1".equals(loginBean.getCode())) {
            showToast("提交成功");
            SPUtils.put(this, "userInfo", new Gson().toJson(loginBean.getUserInfo()));

            finish();
        } else {
            showToast(loginBean.getMessage());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_type, R.id.bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish(); //关闭现在的窗口
                break;
            case R.id.bt_search:
                // This sends the same request as the keyboard search path.
                appSearchName = etSearchName.getText().toString().trim();
                MyInviteListPresenter.getDataResults(appSearchName, toggleFlag);
                break;
            case R.id.tv_type:
                // Flips the scope and restyles the label. From "1" it shows 个人 on the red shape
                // and sets the flag to the empty string; from any other value it shows 全部 on the
                // white shape and sets "1". The list is then reloaded with the new flag and the
                // current search text.
                if ("1".equals(toggleFlag)) {
                    tv_type.setText("个人");
                    toggleFlag = "";
                    tv_type.setTextColor(getResources().getColor(R.color.white_100));
                    tv_type.setBackground(getResources().getDrawable(R.drawable.shape_check_red));
                } else {
                    tv_type.setText("全部");
                    toggleFlag = "1";
                    tv_type.setTextColor(getResources().getColor(R.color.black));
                    tv_type.setBackground(getResources().getDrawable(R.drawable.shape_check_white));
                }
                appSearchName = etSearchName.getText().toString().trim();
                MyInviteListPresenter.getDataResults(appSearchName, toggleFlag);
                break;
        }
    }

    @Override
    public void myInviteList(UserAlphabetListBean userAlphabetListBean) {

        // Only code "1" replaces the list. Any other code shows the message and leaves the current
        // rows in place.
        if ("1".equals(userAlphabetListBean.getCode())) {
            // Both collections are cleared first so that rows from the previous search or scope do
            // not survive.
            userAlphabetMap.clear();
            mAllContactsList.clear();

            userAlphabetMap.putAll(userAlphabetListBean.getUserAlphabetMap());
            Set<String> keys = userAlphabetMap.keySet();   // 所有key的集合
            for (String key : keys) {   // 遍历每个key
                // This prints each key and its bucket to standard output and does not change the
                // list.
                System.out.println(key + "," + userAlphabetMap.get(key));
            }

            for (String key : keys) {
                String o = key;// 取key
                List jo = userAlphabetMap.get(key);// 根据key取得value数组
                if (jo.size() > 0) {
                    for (int i = 0; i < jo.size(); i++) {// 循环遍历数组
                        UserAlphabetMapItemBean userAlphabetMapItemBean = (UserAlphabetMapItemBean) jo.get(i);
                        SortModel contact = new SortModel(userAlphabetMapItemBean.getOwnerName(), userAlphabetMapItemBean.getUserId(), userAlphabetMapItemBean.getUserName(),
                                userAlphabetMapItemBean.getDisplayName(), userAlphabetMapItemBean.getThumbUploadPath(), userAlphabetMapItemBean.getFileUploadPath());

                        // Every row in a bucket takes the bucket key as sortLetters and a token
                        // parsed from that key. For example, two users under key "B" become two
                        // rows that both have sortLetters "B".
                        contact.sortLetters = o; //存入索引
                        contact.sortToken = parseSortKey(o);
                        mAllContactsList.add(contact); //全部名单的一个item
                    }
                }
            }
            // HashMap iteration order is not defined, so this sort is what puts the rows into
            // comparator order before the adapter refreshes.
            Collections.sort(mAllContactsList, pinyinComparator);//按照拼音排序
            adapter.updateListView(mAllContactsList);
        } else {
            showToast(userAlphabetListBean.getMessage());
        }
    }
}
