package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class OrderDetailData(
    val bank: String = "",                  //银行
    val bankAccount: String = "",           //账号
    val buyQuantity: Int = 0,               //购买数量
    val buyerServiceCharge: Double = 0.0,              //买家服务费
    val buyerServiceChargeDiscount: Double = 0.0,       //买家服务费优惠
    val buyerUid: String = "",              //买家id
    val commodityId: String = "0",           //商品id
    val consigneeAddress: String = "",      //收货人地址
    val consigneeArea: String = "",         //收货人区域
    val consigneeName: String = "",         //收货人
    val consigneePhone: String = "",        //收货人电话
    val contractList: List<OrderContract>? = null,       //合同列表
    val createTime: String = "",            //创建时间
    val createdBy: Int = 0,                 //创建者
    val deliveryUrl: String? = "",          //送货单图片地址
    val distributionType: Int = 0,          //配送方式
    val enterpriseAddress: String = "",     //公司收货地址
    val enterpriseName: String = "",        //公司名字
    val id: Int = 0,                        //订单id
    val orderNumber: String = "",           //订单编号
    var orderStatus: Int = 0,              //订单状态
    val outboundFormUrl: String = "",       //出库单
    val price: Double = 0.0,               //订单价格
    val remark: String = "",                //备注
    val sellerServiceCharge: Double = 0.0,             //卖家服务费
    val sellerServiceChargeDiscount: Double = 0.0,      //卖家服务费优惠
    val oilInvoiceUrl: String = "",         //油票
    val deliveryInvoiceUrl: String = "",    //运费票
    val signatureFormUrl: String = "",      //签收单
    val signatureFormName: String = "",     //签收单名字
    val outboundFormName: String = "",      //出库单名字
    val telephoneNumber: String = "",       //联系电话
    val tradeRecordList: List<OrderTradeRecord>? = null, //交易记录
    val updateTime: String = "",            //更新时间
    val usci: String = "",                  //统一社会信用代码
    val commodityType: String = "",         //商品分支类型
    val shopId: String = "",                //店铺id
    val shopDirectorUid: String = "",       //店铺负责人id
    val shopName: String = "",              //店铺名字
    val mainPropagatePictureUrl: String = "", //商品图片
    val specification: Int = 0,             //规格
    val shopLogo: String = "",              //店铺logo
    val inventory: Int = 0,                 //库存
    val deliveryPrice: String = "",         //运费
    val marginStatus: Int = 0,              //保证金状态
    val margin: String = "",                //保证金
    val createOrderTime: String = "",       //下单时间
    val paymentTime: String = "",           //支付时间
    val deliveryTime: String = "",          //配送时间
    val signatureTime: String = "",         //签收时间
    val otherFees: String? = "",            //其他费用
    val commodityName: String? = "",        //商品名称
    val specificationShortDesc: String? = "", //规格描述
    val commission: String? = "",           //提成
    val settlementFormName: String? = "",   //结算单名
    val settlementFormUrl: String? = "",    //结算单地址
    val oilDepotArea: String? = ""          //油库区域
)
