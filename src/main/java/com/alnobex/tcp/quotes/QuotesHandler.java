package com.alnobex.tcp.quotes;

import a.a.c.ar;
import a.a.c.l;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NetworkState;
import com.alnobex.tcp.TcpFlags;
import com.alnobex.tcp.client.TcpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Channel handler that turns quote messages into JSON, tracks channel state, reconnects and sends
 * heartbeats.
 */
public class QuotesHandler extends ar {

    private TcpClient tcpClient;
    private QuotesManager listener;

    public QuotesHandler(TcpClient client, QuotesManager manager) {
        tcpClient = client;
        listener = manager;
    }

    @Override
    protected void b(l ctx, Object msg) throws Exception {
        sendQuote(ctx, (org.b.a.a.c_2.a_2) msg);
    }

    protected void sendQuote(l ctx, org.b.a.a.c_2.a_2 type) throws Exception {

        // Only QUOTE messages are dispatched; other types are dropped here.
        if (type.k() == org.b.a.a.c_2.a_2.b_2.QUOTE) {
            try {
                JSONObject json = new JSONObject();
                org.b.a.a.d_2.a_2 quote = type.m();
                // Empty fields are left out, so receivers must treat a missing key as no value.
                if (!quote.o().isEmpty()) {
                    json.put("id", quote.o());
                }
                if (!quote.r().isEmpty()) {
                    json.put("mp", quote.r());
                }
                if (!quote.u().isEmpty()) {
                    json.put("buy", quote.u());
                }
                if (!quote.x().isEmpty()) {
                    json.put("sell", quote.x());
                }
                if (!quote.A().isEmpty()) {
                    json.put("open", quote.A());
                }
                if (!quote.D().isEmpty()) {
                    json.put("top", quote.D());
                }
                if (!quote.H().isEmpty()) {
                    json.put("last_close", quote.H());
                }
                if (!quote.Q().isEmpty()) {
                    json.put("margin", quote.Q());
                }
                if (!quote.T().isEmpty()) {
                    json.put("code", quote.T());
                }
                if (!quote.W().isEmpty()) {
                    json.put("updatetime", quote.W());
                }
                if (!quote.Z().isEmpty()) {
                    json.put("name", quote.Z());
                }
                if (!quote.ac().isEmpty()) {
                    json.put("stop_level", quote.ac());
                }
                if (!quote.ak().isEmpty()) {
                    json.put("color", quote.ak());
                }
                if (!quote.an().isEmpty()) {
                    json.put("marginString", quote.an());
                }
                if (!quote.as().isEmpty()) {
                    json.put("flag", quote.as());
                }
                if (!quote.av().isEmpty()) {
                    json.put("settlementPrice", quote.av());
                }
                if (!quote.aB().isEmpty()) {
                    json.put("low", quote.aB());
                }
                if (!quote.aJ().isEmpty()) {
                    json.put("exchange_name", quote.aJ());
                }
                if (!quote.aG().isEmpty()) {
                    json.put("tradeable", quote.aG());
                }
                Logger.info("tradeable"+quote.aG());
                if (!quote.aM().isEmpty()) {
                    json.put("exchangeCode", quote.aM());
                }
                if (!quote.aY().isEmpty()) {
                    json.put("holdNum", quote.aY());
                }
                if (!quote.bf().isEmpty()) {
                    json.put("spread", quote.bf());
                }
                if (!quote.bi().isEmpty()) {
                    json.put("incRange", quote.bi());
                }
                if (!quote.bl().isEmpty()) {
                    json.put("upPrice", quote.bl());
                }
                if (!quote.bo().isEmpty()) {
                    json.put("downPrice", quote.bo());
                }
                if (!quote.br().isEmpty()) {
                    json.put("max52Price", quote.br());
                }
                if (!quote.bu().isEmpty()) {
                    json.put("min52Price", quote.bu());
                }
                if (!quote.bx().isEmpty()) {
                    json.put("maxYearPrice", quote.bx());
                }
                if (!quote.bA().isEmpty()) {
                    json.put("minYearPrice", quote.bA());
                }
                if (!quote.bD().isEmpty()) {
                    json.put("maxHistoryPrice", quote.bD());
                }
                if (!quote.bG().isEmpty()) {
                    json.put("minHistoryPrice", quote.bG());
                }
                if (!quote.aT().isEmpty()) {
                    json.put("dealMoney", quote.aT());
                }
                if (!quote.bJ().isEmpty()) {
                    json.put("trueHoldNum", quote.bJ());
                }
                if (!quote.af().isEmpty()) {
                    json.put("dealVol", quote.af());
                }
                if (!quote.bM().isEmpty()) {
                    json.put("nowPrice", quote.bM());
                }
                if (!quote.bP().isEmpty()) {
                    json.put("dayIncrHoldNum", quote.bP());
                }
                if (!quote.ay().isEmpty()) {
                    json.put("digits", quote.ay());
                }
                JSONArray buyPairList = new JSONArray();
                JSONArray sellPairList = new JSONArray();
                List<String> buyPairPriceList = quote.aO();
                List<String> buyPairCountList = quote.aP();
                List<String> sellPairPriceList = quote.aQ();
                List<String> sellPairCountList = quote.aR();
                // 用空串补齐价格与数量列表，使两者长度一致
                if (buyPairPriceList.size() > buyPairCountList.size()) {
                    int missing = buyPairPriceList.size() - buyPairCountList.size();
                    for (int i = 0; i < missing; i++) {
                        buyPairCountList.add("");
                    }
                } else if (buyPairPriceList.size() < buyPairCountList.size()) {
                    int missing = buyPairCountList.size() - buyPairPriceList.size();
                    for (int i = 0; i < missing; i++) {
                        buyPairPriceList.add("");
                    }
                }
                if (sellPairPriceList.size() > sellPairCountList.size()) {
                    int missing = sellPairPriceList.size() - sellPairCountList.size();
                    for (int i = 0; i < missing; i++) {
                        sellPairCountList.add("");
                    }
                } else if (sellPairPriceList.size() < sellPairCountList.size()) {
                    int missing = sellPairCountList.size() - sellPairPriceList.size();
                    for (int i = 0; i < missing; i++) {
                        sellPairPriceList.add("");
                    }
                }
                for (int i = 0; i < buyPairPriceList.size(); i++) {
                    JSONObject buyObject = new JSONObject();
                    buyObject.put("price", buyPairPriceList.get(i));
                    buyObject.put("count", buyPairCountList.get(i));
                    // Levels are labelled from 1 in list order: 买1, 买2 and so on.
                    buyObject.put("desc", "买" + (i + 1));
                    buyPairList.put(buyObject);
                }
                for (int i = 0; i < sellPairPriceList.size(); i++) {
                    JSONObject sellObject = new JSONObject();
                    sellObject.put("price", sellPairPriceList.get(i));
                    sellObject.put("count", sellPairCountList.get(i));
                    sellObject.put("desc", "卖" + (i + 1));
                    sellPairList.put(sellObject);
                }
                json.put("buyPair", buyPairList);
                json.put("sellPair", sellPairList);

                Logger.info("TcpStatus messageReceived String: " + json.toString());

                // Any failure while building drops the whole quote after printing the stack trace.
                listener.dispatchMessage(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 连接异常时调用
     */
    @Override
    public void a(l ctx, Throwable cause) throws Exception {
        Logger.debug("TcpStatus" + " 连接异常 exceptionCaught: " + cause);
    }

    /**
     * 连接处于活跃状态
     */
    @Override
    public void a(l ctx) throws Exception {
        Logger.info("Tcp 链接在活跃状态 channelActive");
        TcpFlags.channelActive = true;
    }

    /**
     * 连接不再活跃时调用此方法
     */
    @Override
    public void b(l ctx) throws Exception {
        Logger.debug("Tcp 链接不在活跃状态 channelInactive");
        //无网络时将连接标志置为false
        if (NetworkState.getNetworkType() == 0) {
            TcpFlags.channelActive = false;
        }
        // No reconnect is scheduled after a deliberate close or while one is already in progress.
        if (tcpClient.closed || tcpClient.reconnecting) {
            return;
        }
        //延迟5秒进行重连
        ctx.a().c().a(new Runnable() {
            @Override
            public void run() {
                Logger.info("Quote TCP 重连");
                tcpClient.reconnect();
                if (listener != null) {
                    // Polling restarts after the reconnect call, so subscribers pull again on the
                    // new channel.
                    listener.resumeAll();
                }
            }
        }, 5L, TimeUnit.SECONDS);
    }


    @Override
    public void a(l ctx, Object evt) throws Exception {
        if (evt instanceof a.a.d.b.b_2) {
            a.a.d.b.b_2 event = (a.a.d.b.b_2) evt;
            switch (event.a()) {
                // When the channel has been idle on both read and write, a heartbeat is sent if
                // the client has one.
                case ALL_IDLE:

                    Logger.info("发送心跳");
                    if (tcpClient.getHeartbeat() != null) {
                        ctx.c(tcpClient.getHeartbeat());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
