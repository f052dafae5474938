/*
 * Holds the string constants shared by game-side SDK code. They are the key names for account,
 * server, role, party, VIP, payment-unit and SDK session parameters, and the event-type names for
 * data submission such as role creation, entering or leaving a server and levelling up. Fields in
 * an interface are implicitly public, static and final, so any class can read them directly or by
 * implementing the interface. Each is a compile-time String constant, so its value is copied into
 * the classes that use it when they compile, and a changed value reaches them only after they are
 * recompiled.
 */
package com.beldaza.sdk;

/**
 * Values are case-sensitive strings, and several differ from their field names: sdkChannelIdKey is
 * "channelId" and sdkTokenKey is "sdkTokenId". notifyURLKey ("notifyURL") and payNotifyUrlKey
 * ("payNotifyUrl") carry the same comment but are distinct keys. The submit types mix styles, such
 * as "enterServer" and "levelup".
 */
public interface SdkParams {
    // /////////////////////////////////////////////////////////////////////
    // 游戏服务器参数
    // /////////////////////////////////////////////////////////////////////

    /** 用户ID key */
    static final String accountIdKey = "accountId";
    /** 扩展1：服id、名称 及userdata */
    static final String extraInfoKey = "extraInfo";
    /** 扩展2：vip相关信息 */
    static final String extraInfo2Key = "extraInfo2";
    /** 游戏名称 */
    static final String gameNameKey = "gameName";
    /** 订单创建通知地址  */
    static final String notifyURLKey = "notifyURL";
    /** 订单号 */
    static final String orderIdKey = "orderId";
    /** 帮派ID */
    static final String partyIdKey = "partyId";
    /** 帮派名称 */
    static final String partyNameKey = "partyName";
    /** 订单创建通知地址  */
    static final String payNotifyUrlKey = "payNotifyUrl";
    /**
     * 角色创建时间;为数字类型,从1970年以来的秒
     */
    static final String playerCreateSecondsKey = "playerCreateSeconds";
    /** 角色ID。一个服内唯一，不能重复 */
    static final String playerIdKey = "playerId";
    /**
     * 角色等级。游戏角色的等级。需要实时上报，不能依赖支付回调上报，否则影响日志数据准确性和某些渠道对联运平台厂商的返点结算
     */
    static final String playerLevelKey = "playerLevel";
    /**
     * 角色名称。游戏角色的名称。需要实时上报，不能依赖支付回调上报，否则影响日志数据准确性和某些渠道对联运平台厂商的返点结算
     */
    static final String playerNameKey = "playerName";
    /** 战力值 */
    static final String powerKey = "power";
    /** 道具id */
    static final String productIdListKey = "productIdList";
    /** Sdk用户ID key */
    static final String sdkAccountIdKey = "sdkAccountId";
    /** Sdk渠道ID key */
    static final String sdkChannelIdKey = "channelId";
    /** Sdk渠道通用User ID key */
    static final String sdkChannelUidKey = "channelUid";
    /** 扩展格式 sdk补充参与字段，包括错误信息等 */
    static final String sdkExtInfoKey = "extInfo";
    /** 是否是游客用户 */
    static final String sdkIsGuestKey = "isGuest";
    /**  登录的session id */
    static final String sdkSessionIdKey = "sessionId";
    /** Sdk token key。Valid 后的 usertoken 信息 */
    static final String sdkTokenKey = "sdkTokenId";
    /** Sdk用户唯一id key。用户通用自增ID */
    static final String sdkUidKey = "uid";
    /** 游戏服服ID */
    static final String serverIdKey = "serverId";
    /** 游戏服服名称 */
    static final String serverNameKey = "serverName";
    /** 游戏-VIP金币不足错误消息  */
    static final String unitDescKey = "unitDesc";
    /** 付费参数。 道具ID */
    static final String unitIdKey = "unitId";
    /** 游戏-VIP金币不足错误消息标识。是/否 */
    static final String unitIsVipMoneyKey = "unitIsVipMoney";
    /** 付费参数。 道具名称 */
    static final String unitNameKey = "unitName";
    /** 付费参数。 道具金币 */
    static final String unitPriceKey = "unitPrice";
    /** vip金币数量 */
    static final String unitVipMoneyKey = "unitVipMoney";
    /** 游戏-VIP金币的名称  */
    static final String unitVipMoneyNameKey = "unitVipMoneyName";
    /** vip等级 */
    static final String vipLevelKey = "vipLevel";
    /** vip金额数量 */
    static final String vipMoneyBalanceKey = "vipMoneyBalance";

    // /////////////////////////////////////////////////////////////////////
    // SDK提交数据类型
    // /////////////////////////////////////////////////////////////////////
    /**角色创建*/
    static final String submitDataCreateRole = "createrole";
    /**进入游戏*/
    static final String submitDataEnterGame = "enterServer";
    /**退出游戏*/
    static final String submitDataExitServer = "exitServer";
    /**等级提升*/
    static final String submitDataLevelUp = "levelup";
    /**角色注册*/
    static final String submitDataRegister = "regist";
    /**角色重名*/
    static final String submitDataRename = "rename";	 
}
