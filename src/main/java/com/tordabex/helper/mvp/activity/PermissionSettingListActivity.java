/*
 * Shows a searchable, letter-indexed list of users for permission setting and opens a role screen
 * for the tapped user. Queries go through PermissionUserListPresenter and are fired on start, on
 * every resume, on the keyboard search action and on the search button. The presenter answers
 * through permissionUserList, which flattens the server's letter-to-users map into
 * mAllContactsList, sorts it and hands it to the adapter. mAllContactsList is shared by the
 * adapter, the side bar jump and the item click, so it must stay in the same order as the rows on
 * screen. Fields annotated with @BindView are filled by ButterKnife.bind in onCreate.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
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
import com.tordabex.helper.mvp.bean.PermissionSettingItem;
import com.tordabex.helper.mvp.bean.PermissionUserListBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.presenter.PermissionUserListPresenter;
import com.tordabex.helper.mvp.view.PermissionUserListView;
import com.tordabex.helper.util.SPUtils;
import com.tordabex.helper.util.pinyin.CharacterParser;
import com.tordabex.helper.util.pinyin.SideBar;
import com.tordabex.helper.util.pinyin.SortModel;
import com.tordabex.helper.util.pinyin.SortPermissionModel;
import com.tordabex.helper.util.pinyin.SortToken;
import com.tordabex.helper.util.pinyin.UserPermissionSortAdapter;
import com.tordabex.helper.util.pinyin.pingyinUserComparator;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionSettingListActivity extends BaseActivity implements PermissionUserListView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.bt_search)
    Button bt_search;
    private PermissionUserListPresenter permissionUserListPresenter;
    private String sessionId;
    private UserInfoBean userInfoBean;

    /**
     * Copy of the last successful response, keyed by the group letter string the server sent;
     * cleared and refilled on each successful reply.
     */
    Map<String, List<PermissionSettingItem>> userAlphabetMap = new HashMap<>();

    Context mContext;

    /**
     * Last trimmed query entered through the keyboard search action.
     */
    String appSearchName;

    ListView mListView;
    private SideBar sideBar;
    private TextView dialog;
    private UserPermissionSortAdapter adapter;


    private CharacterParser characterParser;
    private List<SortModel> mSelectedList;
    /**
     * Backing list for the adapter and for item clicks; cleared and refilled in place on each
     * reply, passed back to the adapter, and indexed by the clicked row position.
     */
    private List<SortPermissionModel> mAllContactsList;


    private pingyinUserComparator pinyinComparator;
    /**
     * Matches one or more characters from U+4E00 to U+9FA5 (common CJK ideographs); parseSortKey
     * splits on it so that only the non-Chinese parts of a key remain.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_user_permission);
    }

    @Override
    protected void setListener() {
    }
    @Override
    protected void findViewById() {
        mContext = getApplicationContext();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("权限设置");

        // The presenter receives this activity as its PermissionUserListView, which is how
        // permissionUserList and the progress callbacks get called.
        permissionUserListPresenter = new PermissionUserListPresenter(this);

        initList();

        //查询用户列表
        permissionUserListPresenter.getDataResults("");

        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning true consumes it, while
                // false leaves other actions to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hintKbTwo();
                    // Unlike the search button and onResume, this path trims the text before
                    // querying.
                    appSearchName = etSearchName.getText().toString().trim();
                    permissionUserListPresenter.getDataResults(appSearchName);
                    return true;
                }
                return false;
            }
        });
    }

    private void initList() {
        mSelectedList = new ArrayList<SortModel>();
        mAllContactsList = new ArrayList<SortPermissionModel>();


        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        mListView = (ListView) findViewById(R.id.lv_contacts);
        // 汉字转换成拼音的类
        characterParser = CharacterParser.getInstance();

        mAllContactsList = new ArrayList<SortPermissionModel>();

        // 根据a-z进行排序源数据
        pinyinComparator = new pingyinUserComparator();
        Collections.sort(mAllContactsList, pinyinComparator);

        adapter = new UserPermissionSortAdapter(PermissionSettingListActivity.this, mAllContactsList);
        mListView.setAdapter(adapter);


        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 is treated as no matching row and leaves the scroll position
                // unchanged.
                if (position != -1) {
                    mListView.setSelection(position);
                }

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(PermissionSettingListActivity.this, RoleListActivity.class);
                // Row position i indexes mAllContactsList directly, so this relies on the adapter
                // showing that list in the same order; the cast throws ClassCastException unless
                // the model implements Serializable.
                intent.putExtra("user", (Serializable) mAllContactsList.get(i));
                startActivity(intent);
            }

        });


    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session and user info are re-read from preferences on every resume; userInfoBean is only
        // refreshed when a session id is stored.
        sessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        if (!TextUtils.isEmpty(sessionId)) {
            String user = (String) SPUtils.get(this, "userInfo", "");
            userInfoBean = new Gson().fromJson(user, UserInfoBean.class);
        }
        // Reloads with the current, untrimmed search text every time the activity resumes.
        permissionUserListPresenter.getDataResults(etSearchName.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base class has finished its own onCreate.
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
        // On failure only the loading dialog is closed; the list keeps its previous contents.
        hideLoadingDialog();
    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    public void permissionUserList(PermissionUserListBean permissionSettingItem) {
        // Code "1" is the success case; any other code shows the server message and leaves the
        // current list untouched.
        if ("1".equals(permissionSettingItem.getCode())) {
            // Both collections are cleared first so that repeated queries replace the list rather
            // than append to it.
            userAlphabetMap.clear();
            mAllContactsList.clear();
            userAlphabetMap.putAll(permissionSettingItem.getUserAlphabetMap());
            Set<String> userAlphabetMapKeys = userAlphabetMap.keySet();
            for (String k : userAlphabetMapKeys) {
                System.out.println(k + "," + userAlphabetMap.get(k));
            }

            // Each key becomes the sortLetters of every user under it and is also tokenized into
            // the sort token; empty groups add nothing.
            for (String mapKey : userAlphabetMapKeys) {
                List<PermissionSettingItem> userList = userAlphabetMap.get(mapKey);
                if (userList.size() > 0) {
                    for (PermissionSettingItem user : userList) {
                        SortPermissionModel userSort = new SortPermissionModel(user.getUserId(),user.getUserName(),user.getDisplayName(),user.getOwnerName(),user.getThumbUploadPath(),user.getFileUploadPath(),user.getRoleList());
                        userSort.sortLetters = mapKey;
                        userSort.sortToken = parseSortKey(mapKey);
                        mAllContactsList.add(userSort);
                    }
                }
            }
            // HashMap key order is unspecified, so the merged list is sorted before display.
            Collections.sort(mAllContactsList, pinyinComparator);
            adapter.updateListView(mAllContactsList);

        } else {
            showToast(permissionSettingItem.getMessage());
        }
    }

    /**
     * Builds a SortToken by removing spaces, splitting on runs of Chinese characters and, for each
     * non-empty remaining piece, appending its first character to simpleSpell and the whole piece
     * to wholeSpell. Example: "张ab c" becomes "张abc", which splits into "" and "abc", so "a" and
     * "abc" are appended; a null or empty key returns the token untouched.
     */
    public SortToken parseSortKey(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            String[] strings = sortKey.replace(" ", "").split(chReg);
            for (String str : strings) {
                if (str.length() > 0) {
                    token.simpleSpell += str.charAt(0);
                    token.wholeSpell += str;
                }
            }
        }
        return token;
    }


    @OnClick({R.id.iv_back, R.id.bt_search})
    public void onViewClicked(View view) {
        // Back closes the screen; the search button queries with the raw field text, without
        // trimming.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_search:
                //查询
                permissionUserListPresenter.getDataResults(etSearchName.getText().toString());
                break;
        }
    }

}
