/*
 * Checks chat text against two fixed word sets, one of contact-style words and one of
 * money-related words, by passing each set to WordMatcher.findMatches. It separately asks
 * Validator whether the text holds a bank card number. The init block fills both sets, so every
 * check works right after construction.
 */
package app.json

import app.util.Validator
import words.WordMatcher

/**
 * 敏感词检测处理类
 */
class SensitiveWordChecker {
    //指定用的一些敏感词
    private val contactWords = HashSet<String>()
    private val moneyWords = HashSet<String>()


    //初始化敏感词
    fun initContactWords() {
        contactWords.add("微信")
        contactWords.add("VX")
        contactWords.add("vx")
        contactWords.add("vX")
        contactWords.add("Vx")
        contactWords.add("加V")
        contactWords.add("加v")
        contactWords.add("+V")
        contactWords.add("+v")
        contactWords.add("卫星")
        contactWords.add("威信")
        contactWords.add("QQ")
        contactWords.add("qq")
    }

    /**
     * 检查是否包含敏感词
     */
    fun containsContactWord(msg: String): Boolean {
        // A null match list and an empty one both mean no hit, and a single match is enough to
        // return true.
        val list = WordMatcher.findMatches(msg, contactWords)
        return list != null && list.size > 0
    }


    //初始化敏感词
    fun initMoneyWords() {
        moneyWords.add("钱")
        moneyWords.add("人民币")
        moneyWords.add("银行卡")
        moneyWords.add("转账")
        moneyWords.add("资金")
        moneyWords.add("汇款")
        moneyWords.add("回款")
        moneyWords.add("打款")
        moneyWords.add("账号")
        moneyWords.add("卡号")
        moneyWords.add("付款")
        moneyWords.add("支付宝")
        moneyWords.add("身份证")
        moneyWords.add("二维码")
    }

    /**
     * 检查是否包含敏感词
     */
    fun containsMoneyWord(msg: String): Boolean {
        val list = WordMatcher.findMatches(msg, moneyWords)
        return list != null && list.size > 0
    }


    /**
     * This runs after the two set fields are initialized because it is declared below them.
     * Calling either initializer again only re-adds entries the HashSet already holds.
     */
    init {

        //初始化敏感词
        initMoneyWords()
        initContactWords()
    }


    /**
     * 检查是否包含银行卡号
     */
    fun isForbidden(msg: String): Boolean {
        return Validator.containsBankCardNumber(msg)
    }
}
