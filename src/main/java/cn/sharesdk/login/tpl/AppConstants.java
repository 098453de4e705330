package cn.sharesdk.login.tpl;

/**
 * onClick copies one of these keys into TabSlimActivity.platformAppKey before a platform login
 * starts.
 */
public class AppConstants
{
  public static String SinaWeibo_App_Key = "YOUR_SINA_WEIBO_APP_KEY";
  public static String TencentQQ_App_ID = "YOUR_TENCENT_QQ_APP_ID";
  public static String TencentWeibo_App_Key = "YOUR_TENCENT_WEIBO_APP_KEY";
  public static String WeChat_AppID = "YOUR_WECHAT_APP_ID";
}
