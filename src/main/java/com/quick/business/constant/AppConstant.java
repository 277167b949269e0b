package com.quick.business.constant;

/**
 * Keys for cached values. All but USER_ID are non-final, so a reassignment is seen by every later
 * reader.
 */
public class AppConstant {

    public static String PUSH_SWITCH = "push_switch";

    public static String CERTIFICATION = "certification"; // 个人或者企业标识


    // 缓存用户信息
    public final static String USER_ID = "user_id";

    /**
     * Name of the request header that carries the token.
     */
    public static String AUTHORIZATION = "Authorization";//存放在头部的token

    public static String CLIENT_ID = "clien_id";

    public static String BUSINESS_PHONE = "business_phone"; // 业务品牌电话


    //==========================静态资源==========================

    public static String URL_GIF_LOADING = "file:///android_asset/gif_loading.gif"; //资产文件GIF路径

    /**
     * The backend the app talks to: with the system property backend.url set (for example
     * "http://127.0.0.1:8089/"), the scheme and host of url are replaced by it; otherwise url is
     * returned unchanged.
     */
    public static String host(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int pathStart = start < 0 ? -1 : url.indexOf('/', start + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (backend.endsWith("/") ? backend : backend + "/") + path;
    }

}
