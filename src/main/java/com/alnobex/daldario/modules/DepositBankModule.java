/*
 * Deposit form data from the server: balance, exchange rate, the user's card and identity numbers,
 * and a list of banks to choose from. Each bank has a name, code and channel id. The bank list has
 * no default, so it is null when the key is absent.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class DepositBankModule extends BaseModel {
    public String balance = "";
    public double rate;//eg:6.673799991607666,
    public String bankCardNo = "";
    public String idCardNo = "";
    public String name = "";
    public ArrayList<DepositBankBank> banks;

    public static class DepositBankBank {
        public String bankName = "";//eg:"招商银行",
        public String bankCode = "";
        public int channelId;
        public DepositBankBank(String bankName, String bankCode, int channelId) {
            this.bankName = bankName;
            this.bankCode = bankCode;
            this.channelId = channelId;
        }

        /**
         * The no-argument constructor lets JSON parsing build entries; the three-argument one
         * fills them directly.
         */
        public DepositBankBank() {
        }
    }
}
