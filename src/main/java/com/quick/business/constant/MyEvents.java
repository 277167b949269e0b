/*
 * Shared string keys for app events, such as refreshing follow-up, plan, message, collect and user
 * data, or switching client management; the code that sends an event and the code that handles it
 * must use the same key.
 */
package com.quick.business.constant;

public class MyEvents {

    public static String USER_AGREEMENT = "user_aggrement";

    public static String UPDATE_FOLLOWUP_LIST = "update_followup_list";

    public static String UPDATE_PLAN_LIST = "update_plan_list";

    public static String UPDATE_COLLECT_COUNT = "update_collect_count";

    public static String UPDATE_ALL_MESSAGE = "update_all_message";
    public static String UPDATE_MESSAGE_COUNT = "update_message_count";
    public static String UPDATE_USER_INFO = "update_user_info";

    public static String SWITCH_CLIENT_MANAGE = "switch_client_manage";//切换客户管理


}
