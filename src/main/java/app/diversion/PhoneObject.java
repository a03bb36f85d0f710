/*
 * Holds the scene keys for the phone-rebinding and payment-account-change flows, both as string
 * constants and as PhoneSence values.
 */
package app.diversion;

import org.jetbrains.annotations.NotNull;

public final class PhoneObject {
  public static final String UPDATE_PUBLISH_TASK_COMMERCE = "qdTaskGoodsModifyPhone"; //更换绑定手机号（商业任务）
  public static final String UPDATE_PUBLISH_TASK_SCENE = "qd_m_contribute_publisher_phone"; //更换绑定手机号（投稿任务）
  public static final String ACCOUNT_SETTING_SCENE = "qdChangeAlipay"; //修改支付宝
  public static final String CHANGE_OLD_PHONE = "qdChangeAccountPhoneOld"; //更换绑定手机号，老手机解绑
  public static final String BINDING_NEW_PHONE = "qdChangeAccountPhoneNew"; //更换绑定手机号，绑定新号码
  public static final String UPDATE_PUBLISH_TASK_CATTLE_PEOPLE = "qdTaskHireModifyPhone"; //更换绑定手机号（牛人任务）
  public static final PhoneObject INSTANCE = new PhoneObject();

  /**
   * Each value carries the same key as one of the string constants above; for example,
   * COMMERCE_TASK and UPDATE_PUBLISH_TASK_COMMERCE both hold qdTaskGoodsModifyPhone. A changed key
   * must be updated in both places.
   */
  public enum PhoneSence {
    COMMERCE_TASK("qdTaskGoodsModifyPhone"), // 商业任务
    TOUGAO_TASK("qd_m_contribute_publisher_phone"), // 投稿任务
    ACCOUNT_TASK("qdChangeAlipay"), // 修改支付宝
    CHANGE_OLD_PHONE_TASK("qdChangeAccountPhoneOld"), // 更换手机号，老手机解绑
    BINDING_NEW_PHONE_TASK("qdChangeAccountPhoneNew"), // 更换手机号，绑定新号码
    CATTLE_PEOPLE_TASK("qdTaskHireModifyPhone"), // 更换手机号，牛人任务
    ;

    /**
     * Set once in the constructor; getSceneKey returns it unchanged.
     */
    public final String sceneKey;

    PhoneSence(String i) {
      this.sceneKey = i;
    }

    @NotNull
    public final String getSceneKey() {
      return sceneKey;
    }
  }
}
