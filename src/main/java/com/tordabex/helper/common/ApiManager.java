/*
 * Holds the server addresses and request paths as string constants. Most base addresses join
 * API_HOST, which the api.host system property can override, with a port and a path prefix. The
 * paths in Urls are relative and carry no host.
 */
package com.tordabex.helper.common;

/*****************************************************************************
 * <p/>接口URL管理
 ****************************************************************************/
public class ApiManager {
    /***************************基础服务器*********************************/

    /**
     * 服务器主机：系统属性 api.host 可改为其他机器（测试和运行时指向本机的后台替身），未设置时为原服务器
     */
    public static final String API_HOST = System.getProperty("api.host", "203.0.113.10");

    /**
     * 主要接口服务器
     */
    public static final String API_SERVER = "http://" + API_HOST + ":2121/plan/";
    /**
     * Because API_HOST comes from System.getProperty, these fields are not compile-time constants.
     * They are fixed when ApiManager is first initialised, so api.host must be set before then to
     * take effect.
     */
    public static final String IMAGE_HEAD = "http://" + API_HOST + ":2929/static_img/"; //获取图片服务器头部路径
    public static final String IMAGE_HEAD2 = "http://" + API_HOST + ":2929/static_img_psh/"; //获取图片服务器头部路径
    public static final String PDF_HEAD = "http://" + API_HOST + ":2121/file/"; //获取文件头部路径
    /**
     * Unlike the bases above, this address and the download and image URLs below have fixed hosts
     * and ignore api.host.
     */
    public static final String WEB_HEAD = "http://service.example/Mobile/LabourService/detail/uid/";//获取劳务公司的主页
    public static final String API_SERVER2 = "http://" + API_HOST + ":2929/uti/";
    public static final String API_SERVER3 = "http://" + API_HOST + ":8000"; //获取图片的服务器头部
    /**
     * API_SERVER3 has no trailing slash, so this path supplies its own leading slash.
     */
    public static final String IMAGE_HEAD3 = API_SERVER3 + "/show.do?filePath="; //获取图片服务器头部路径
    public static final String DOWNLOAD_URL = "http://media.example/login!download.action";//应用下载的URL
    public static final String IMAGE_URL = "http://media.example/common/images/app.png";//应用图片的URL

    public static final String SHARE_NAME = "应用分享";//分享的标题(应用名称)


    /**
     * 接口路径
     */
    public static final class Urls {
    /**
     * Carries its own uti/ prefix, unlike the other paths.
     */
    public static final String firstPageInfo2 ="uti/marketProject//getProjectTeamLabourList.do";//首页请求
    /**
     * Ends with ?, so query parameters are appended directly after it.
     */
    public static final String  firstPageInfo ="api?";
    /**
     * 校验session
     */
    public static final String  validateSessionId ="user/manage/userList!checkSession.action";
    /**
     * 获取验证码
     */
    public static final String getYzmCode ="user/manage/userList!createVerifyCode.action";
    /**
     * 获取修改密码验证码
     */
    public static final String getPasswordChangeCode ="user/manage/userList!updatePasswordApp.action";
    /**
     * 获取施工日志详情
     */
    public static final String constructDetailPageInfo ="restful/constructionManagementXM/log/getById.restful";
    /**
     * 上传产品图片
     */
    public static final String uploadProductImage = "product/manage/productList!uploadProductImage.action";
    /**
     * 上传产品视频
     */
    public static final String uploadProductVideo = "product/manage/productList!uploadVideoImg.action";
    }

}
