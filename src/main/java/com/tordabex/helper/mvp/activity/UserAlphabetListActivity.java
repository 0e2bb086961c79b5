/*
 * Shows server-supplied users grouped under letter keys, supports searching, lets the user tick
 * invitees, and submits their ids. findViewById creates the two presenters, builds the list and
 * adapter in initList, then requests the unfiltered list; the keyboard search action and every
 * text change request it again. The userAlphabetList callback flattens the returned map into
 * mAllContactsList, sorts it and hands it to the adapter. onResume loads the session and stored
 * user info. The Next button sends the selected ids with those values through
 * caseChannelPrivPresenter, whose callback stores the updated user info and closes the screen.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.tordabex.helper.mvp.presenter.UserAlphabetListPresenter;
import com.tordabex.helper.mvp.view.CaseChannelPrivView;
import com.tordabex.helper.mvp.view.UserAlphabetListView;
import com.tordabex.helper.util.SPUtils;
import com.tordabex.helper.util.pinyin.CharacterParser;
import com.tordabex.helper.util.pinyin.ContactsSortAdapter;
import com.tordabex.helper.util.pinyin.PinyinComparator;
import com.tordabex.helper.util.pinyin.SideBar;
import com.tordabex.helper.util.pinyin.SortModel;
import com.tordabex.helper.util.pinyin.SortToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserAlphabetListActivity extends BaseActivity implements UserAlphabetListView, CaseChannelPrivView {

    /**
     * Holds the latest successful response, mapping each group key to its users; it is cleared
     * before every refill.
     */
    Map<String, List<UserAlphabetMapItemBean>> userAlphabetMap = new HashMap<>();
    /**
     * Matches runs of CJK ideographs from U+4E00 to U+9FA5. parseSortKey splits on it, so only the
     * text between ideographs adds to the spellings.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * These three views are not bound by annotation; initList looks them up directly.
     */
    ListView mListView;
    private SideBar sideBar;
    private TextView dialog;
    private ContactsSortAdapter adapter;
    @BindView(R.id.btn_next)
    Button btnNext;

    String appSearchName;
    Context mContext;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * The same list object is given to the adapter at creation and again to updateListView after
     * each refill.
     */
    private List<SortModel> mAllContactsList;
    /**
     * Rebuilt from the adapter's selection on every Next click.
     */
    private List<SortModel> mSelectedList;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    private UserAlphabetListPresenter userAlphabetListPresenter;
    private CaseChannelPrivPresenter caseChannelPrivPresenter;
    private String sessionId;
    private UserInfoBean userInfoBean;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_user_alphabet);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void findViewById() {
        mContext = getApplicationContext();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("邀请人");
        userAlphabetListPresenter = new UserAlphabetListPresenter(this);
        caseChannelPrivPresenter = new CaseChannelPrivPresenter(this);
        // initList runs before the first request because the response callback clears
        // mAllContactsList and calls the adapter.
        initList();
        // An empty name asks for the full, unfiltered list.
        userAlphabetListPresenter.getDataResults("");
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {  //搜索键盘事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKbTwo();  //收起键盘
                    appSearchName = etSearchName.getText().toString().trim();
                    userAlphabetListPresenter.getDataResults(appSearchName);

                    return true;
                }
                return false;
            }
        });
        etSearchName.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable editable) {
                                                    // Fires on every edit, so clearing the field reloads
                                                    // the full list. Unlike the search action, this text
                                                    // is not trimmed.
                                                    userAlphabetListPresenter.getDataResults(String.valueOf(editable));
                                                }
                                            }

        );
    }

    private void initList() {
        mSelectedList = new ArrayList<>();
        mAllContactsList = new ArrayList<>();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        mListView = (ListView) findViewById(R.id.lv_contacts);
        characterParser = CharacterParser.getInstance();
        mAllContactsList = new ArrayList<>();
        pinyinComparator = new PinyinComparator();
        Collections.sort(mAllContactsList, pinyinComparator);// 根据a-z进行排序
        adapter = new ContactsSortAdapter(UserAlphabetListActivity.this, mAllContactsList);
        mListView.setAdapter(adapter);
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 切换选中状态
                CheckBox cb_checked = ((ContactsSortAdapter.ViewHolder) view.getTag()).cbChecked;
                cb_checked.toggle();
                adapter.toggleChecked(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // userInfoBean is only replaced when a non-empty session id is stored; otherwise it keeps
        // its earlier value, which the Next button later reads.
        sessionId = String.valueOf(SPUtils.get(UserAlphabetListActivity.this, "sessionId", ""));
        if (!TextUtils.isEmpty(sessionId)) {
            String userInfoo = (String) SPUtils.get(UserAlphabetListActivity.this, "userInfo", "");
            userInfoBean = new Gson().fromJson(userInfoo, UserInfoBean.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected Context getActivityContext() {
        return null;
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
        // On failure only the loading dialog is hidden, and no message is shown.
        hideLoadingDialog();
    }

    @Override
    public void userAlphabetList(UserAlphabetListBean userAlphabetListBean) {
        // A code of "1" means success. Any other code shows the server message and leaves the
        // current list as it is.
        if ("1".equals(userAlphabetListBean.getCode())) {
            userAlphabetMap.clear();
            mAllContactsList.clear();
            userAlphabetMap.putAll(userAlphabetListBean.getUserAlphabetMap());
            Set<String> s = userAlphabetMap.keySet();
            Iterator it = s.iterator();
            // This loop only prints each key and its list to standard output.
            while (it.hasNext()) {
                String key = (String) it.next();
                System.out.println(key + "," + userAlphabetMap.get(key));
            }
            // Each item becomes a SortModel tagged with its group key; groups with no items add
            // nothing.
            for (String key1 : s) {
                List<UserAlphabetMapItemBean> userAlphabetMapItemBeans = userAlphabetMap.get(key1);
                if (userAlphabetMapItemBeans.size() > 0) {
                    for (UserAlphabetMapItemBean userAlphabetMapItemBean : userAlphabetMapItemBeans) {
                        SortModel contactInfoModels = new SortModel(userAlphabetMapItemBean.getOwnerName(), userAlphabetMapItemBean.getUserId(), userAlphabetMapItemBean.getUserName(), userAlphabetMapItemBean.getDisplayName(), userAlphabetMapItemBean.getThumbUploadPath(), userAlphabetMapItemBean.getFileUploadPath());
                        contactInfoModels.sortLetters = key1;
                        contactInfoModels.sortToken = parseSortKey(key1);
                        mAllContactsList.add(contactInfoModels);
                    }
                }
            }

            // 根据a-z进行排序源数据
            Collections.sort(mAllContactsList, pinyinComparator);
            // The sort just above fixes the order, since HashMap key iteration order is arbitrary.
            adapter.updateListView(mAllContactsList);
        } else {
            showToast(userAlphabetListBean.getMessage());
        }
    }

    /**
     * Removes spaces, splits on ideograph runs, and appends each non-empty piece's first character
     * to simpleSpell and the whole piece to wholeSpell. Example: "张 san li" becomes "张sanli",
     * which splits into ["", "sanli"], giving 's' and "sanli". A null or empty key returns a fresh
     * token with nothing appended.
     */
    public SortToken parseSortKey(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            String[] strings = sortKey.replace(" ", "").split(chReg);
            for (String string : strings) {
                // A key that starts with an ideograph produces an empty first piece, which is
                // skipped here.
                if (string.length() > 0) {
                    // 取每段的首字母作为简拼
                    token.simpleSpell += string.charAt(0);
                    // 拼接全拼
                    token.wholeSpell += string;
                }
            }
        }
        return token;
    }

    // 提交结果回调
    @Override
    public void caseChannelPriv(LoginBean loginBean) {
        // On success the returned user info is saved as JSON under "userInfo", the same key
        // onResume reads, and the screen closes.
        if ("1".equals(loginBean.getCode())) {
            showToast("提交成功");
            String properties = new Gson().toJson(loginBean.getUserInfo());
            SPUtils.put(UserAlphabetListActivity.this, "userInfo", properties);
            finish();
        } else {
            showToast(loginBean.getMessage());
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // Cleared first so repeated clicks do not pile up earlier selections.
                mSelectedList.clear();
                mSelectedList.addAll(adapter.getSelectedList());
                if (mSelectedList.size() <= 0) {
                    showToast("请选择邀请人");
                    return;
                }
                // Joins ids with commas and no trailing separator: ids 7, 9 and 12 give "7,9,12".
                StringBuilder builder=new StringBuilder();
                for (int i = 0; i < mSelectedList.size(); i++) {
                    if (i == 0) {
                        builder.append(mSelectedList.get(i).getUserId());
                    } else {
                        builder.append("," + mSelectedList.get(i).getUserId());
                    }

                }

                // The session id is read from preferences again here; the user and member ids come
                // from userInfoBean, which onResume loaded.
                String sessionId = String.valueOf(SPUtils.get(UserAlphabetListActivity.this, "sessionId", ""));
                String userId = userInfoBean.getUserId();
                String memberId = userInfoBean.getMemberId();
                caseChannelPrivPresenter.getDataResults(sessionId, userId, memberId, builder.toString());
                break;
        }
    }
}
