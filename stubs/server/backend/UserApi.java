// 后台替身（stubs/，不是真正的服务器）：登录、注册、会话、验证码、密码、用户资料、邀请人、用户列表和角色。
// Stand-in for the app's backend (stubs/, not the real server): users, sessions and roles.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Answers mapps.userservice.login, mapps.userApp.add, mapps.userservice.changepassword,
 * mapps.userApp.update, mapps.userAlphabetList.get, mapps.myInviteList.get,
 * mapps.userAlphabetList2.get, mapps.role.getRoleForPage, mapps.role.updateUserRole and the three
 * user/manage/userList!*.action posts.
 */
final class UserApi {

    private final Store store;
    private final Random random = new Random();

    UserApi(Store store) {
        this.store = store;
    }

    /** mapps.userservice.login: username, password -> LoginBean (sessionId, userInfo). */
    JsonObject login(Request request) {
        JsonObject user = store.userByName(request.text("username"));
        if (user == null || !Json.text(user, "_password").equals(request.text("password"))) {
            throw Refusal.failed("用户名或密码错误");
        }
        JsonObject reply = Json.ok("登录成功");
        reply.addProperty("sessionId", store.openSession(user));
        reply.add("userInfo", store.userInfo(user));
        return reply;
    }

    /** user/manage/userList!checkSession.action: sessionId -> ValidateSessionIdBean. */
    JsonObject checkSession(Request request) {
        if (store.sessionUser(request.get("sessionId")) == null) {
            throw Refusal.badSession();
        }
        return Json.ok("登录状态有效");
    }

    /**
     * user/manage/userList!createVerifyCode.action: mobile, verifyType. Makes a six-digit code for
     * the number. The stand-in sends no SMS, so the code comes back in verifyCode (and is printed).
     */
    JsonObject createVerifyCode(Request request) {
        String mobile = request.text("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw Refusal.failed("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject entry = new JsonObject();
        entry.addProperty("verifyCode", code);
        entry.addProperty("verifyType", request.text("verifyType"));
        store.verifyCodes.put(mobile, entry);
        System.out.println("[backend] verify code for " + mobile + " (" + request.text("verifyType") + "): " + code);
        JsonObject reply = Json.ok("验证码已发送");
        reply.addProperty("verifyCode", code);
        return reply;
    }

    /**
     * mapps.userApp.add: username (the phone number), password, displayName. The number must have
     * a verify code from createVerifyCode and no account yet; the code is used up.
     */
    JsonObject register(Request request) {
        String userName = request.text("username");
        if (userName.isEmpty() || request.text("password").isEmpty()) {
            throw Refusal.failed("手机号和密码不能为空");
        }
        if (store.userByName(userName) != null) {
            throw Refusal.failed("该手机号已注册");
        }
        useVerifyCode(userName);
        String displayName = request.text("displayName");
        JsonObject user = new JsonObject();
        String userId = store.newId("u");
        user.addProperty("userId", userId);
        user.addProperty("memberId", "m" + userId.substring(1));
        user.addProperty("userName", userName);
        user.addProperty("_password", request.text("password"));
        user.addProperty("displayName", displayName.isEmpty() ? userName : displayName);
        user.addProperty("_letter", letterOf(displayName.isEmpty() ? userName : displayName));
        user.addProperty("companyName", "");
        user.addProperty("title", "");
        user.addProperty("mobile", userName.matches("1\\d{10}") ? userName : "");
        user.addProperty("thumbUploadPath", "");
        user.addProperty("fileUploadPath", "");
        JsonArray roles = new JsonArray();
        roles.add(Store.ORDINARY_USER);
        user.add("roleList", roles);
        user.add("_ownerIds", new JsonArray());
        store.users.add(user);
        return Json.ok("注册成功");
    }

    /**
     * user/manage/userList!updatePasswordApp.action: userName, password (the new one). The account
     * must exist and have a verify code from createVerifyCode, which is used up.
     */
    JsonObject updatePassword(Request request) {
        JsonObject user = store.userByName(request.text("userName"));
        if (user == null) {
            throw Refusal.failed("该账号不存在");
        }
        if (request.text("password").isEmpty()) {
            throw Refusal.failed("新密码不能为空");
        }
        useVerifyCode(request.text("userName"));
        user.addProperty("_password", request.text("password"));
        return Json.ok("密码修改成功");
    }

    private void useVerifyCode(String mobile) {
        if (store.verifyCodes.remove(mobile) == null) {
            throw Refusal.failed("请先获取验证码");
        }
    }

    /** mapps.userservice.changepassword: sessionId, password (old), new_password. */
    JsonObject changePassword(Request request) {
        JsonObject user = store.requireCaller(request);
        if (!Json.text(user, "_password").equals(request.text("password"))) {
            throw Refusal.failed("原密码错误");
        }
        if (request.text("new_password").isEmpty()) {
            throw Refusal.failed("新密码不能为空");
        }
        user.addProperty("_password", request.text("new_password"));
        return Json.ok("密码修改成功");
    }

    /**
     * mapps.userApp.update, two forms. With ownerId (the comma-joined ids of the chosen inviters) it
     * sets the user's inviters and answers as LoginBean; otherwise it changes the profile fields
     * that were sent (headPic, headThumbPic, displayName, companyName, title) and answers as
     * UserAppBean. Both carry sessionId and userInfo. A user changes only themself, unless they are
     * a super or manage user.
     */
    JsonObject update(Request request) {
        JsonObject caller = store.requireCaller(request);
        JsonObject user = request.filled("userId") ? store.user(request.text("userId")) : caller;
        if (user == null) {
            throw Refusal.missing("用户");
        }
        if (user != caller && !Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER)) {
            throw Refusal.failed("只能修改自己的信息");
        }
        if (request.get("ownerId") != null) {
            JsonArray owners = new JsonArray();
            for (String ownerId : request.list("ownerId")) {
                if (store.user(ownerId) == null) {
                    throw Refusal.missing("邀请人");
                }
                if (ownerId.equals(Json.text(user, "userId"))) {
                    throw Refusal.failed("不能选择自己为邀请人");
                }
                owners.add(ownerId);
            }
            user.add("_ownerIds", owners);
        } else {
            setPicture(user, request.get("headPic"), "fileUploadPath", "picUploadPath", true);
            setPicture(user, request.get("headPic"), "thumbUploadPath", "thumbUploadPath", false);
            setPicture(user, request.get("headThumbPic"), "thumbUploadPath", "thumbUploadPath", true);
            for (String key : new String[]{"displayName", "companyName", "title"}) {
                if (request.get(key) != null) {
                    user.addProperty(key, request.text(key));
                }
            }
        }
        JsonObject reply = Json.ok("修改成功");
        reply.addProperty("sessionId", request.text("sessionId"));
        reply.add("userInfo", store.userInfo(user));
        return reply;
    }

    /**
     * A picture field: an uploaded file id gives that upload's paths (headPic then sets the
     * thumbnail too), anything else is taken as the path itself (headPic only for the picture).
     */
    private void setPicture(JsonObject user, String value, String userKey, String uploadKey, boolean asPath) {
        if (value == null) {
            return;
        }
        JsonObject upload = store.uploads.get(value.trim());
        if (upload != null) {
            user.addProperty(userKey, Json.text(upload, uploadKey));
        } else if (asPath) {
            user.addProperty(userKey, Store.normalize(value.trim()));
        }
    }

    /** mapps.userAlphabetList.get: appSearchName -> every other user, grouped by first letter. */
    JsonObject alphabetList(Request request) {
        JsonObject caller = store.caller(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : store.users) {
            if (user != caller && matches(user, request.text("appSearchName"))) {
                found.add(user);
            }
        }
        return grouped(found, false);
    }

    /**
     * mapps.myInviteList.get: appSearchName, toggleFlag. The users who name the caller as an
     * inviter; with toggleFlag "1" (全部, for super and manage users) every user who has an inviter.
     */
    JsonObject inviteList(Request request) {
        JsonObject caller = store.requireCaller(request);
        boolean all = "1".equals(request.text("toggleFlag"));
        if (all && !Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER)) {
            throw Refusal.failed("没有查看全部邀请的权限");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : store.users) {
            List<String> owners = Json.texts(Json.array(user, "_ownerIds"));
            boolean invited = all ? !owners.isEmpty() : owners.contains(Json.text(caller, "userId"));
            if (invited && matches(user, request.text("appSearchName"))) {
                found.add(user);
            }
        }
        return grouped(found, false);
    }

    /** mapps.userAlphabetList2.get: appSearchName -> users with their roles (super/manage only). */
    JsonObject permissionList(Request request) {
        JsonObject caller = store.requireCaller(request);
        if (!Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER)) {
            throw Refusal.failed("没有权限设置的权限");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : store.users) {
            if (matches(user, request.text("appSearchName"))) {
                found.add(user);
            }
        }
        return grouped(found, true);
    }

    private boolean matches(JsonObject user, String keyword) {
        return Json.contains(Json.text(user, "displayName"), keyword)
                || Json.contains(Json.text(user, "userName"), keyword)
                || Json.contains(Json.text(user, "companyName"), keyword);
    }

    /** UserAlphabetListBean / PermissionUserListBean: userAlphabetMap letter -> users. */
    private JsonObject grouped(List<JsonObject> users, boolean withRoles) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject user : users) {
            String letter = Json.text(user, "_letter");
            if (letter.isEmpty()) {
                letter = letterOf(store.displayName(user));
            }
            JsonObject info = store.userInfo(user);
            JsonObject item = Json.pick(info, "userId", "userName", "displayName", "ownerName",
                    "thumbUploadPath", "fileUploadPath");
            if (withRoles) {
                item.add("roleList", info.get("roleList"));
            }
            JsonArray group = groups.get(letter);
            if (group == null) {
                group = new JsonArray();
                groups.put(letter, group);
            }
            group.add(item);
        }
        JsonObject map = new JsonObject();
        for (Map.Entry<String, JsonArray> entry : groups.entrySet()) {
            map.add(entry.getKey(), entry.getValue());
        }
        JsonObject reply = Json.ok("查询成功");
        reply.add("userAlphabetMap", map);
        return reply;
    }

    private static String letterOf(String name) {
        char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** mapps.role.getRoleForPage -> RoleList (roleList, total). */
    JsonObject roleList(Request request) {
        JsonObject reply = Json.ok("查询成功");
        reply.add("roleList", Json.toArray(store.roles));
        reply.addProperty("total", store.roles.size());
        return reply;
    }

    /** mapps.role.updateUserRole: roleIds (comma-joined), userId. Super and manage users only. */
    JsonObject updateRole(Request request) {
        JsonObject caller = store.requireCaller(request);
        if (!Store.hasRole(caller, Store.SUPER_USER, Store.MANAGE_USER)) {
            throw Refusal.failed("没有修改角色的权限");
        }
        JsonObject user = store.user(request.text("userId"));
        if (user == null) {
            throw Refusal.missing("用户");
        }
        JsonArray roles = new JsonArray();
        for (String roleId : request.list("roleIds")) {
            if (Json.find(store.roles, "roleId", roleId) == null) {
                throw Refusal.missing("角色 " + roleId);
            }
            roles.add(roleId);
        }
        user.add("roleList", roles);
        return Json.ok("角色已更新");
    }
}
