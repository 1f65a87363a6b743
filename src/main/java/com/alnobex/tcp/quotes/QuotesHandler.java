/*
 * Netty inbound handler for the quote connection. It turns each incoming protobuf message of type
 * QUOTE into a flat JSON string and hands it to QuotesManager.dispatchMessage; other message types
 * are dropped. It also keeps TcpGloableData.isUseQuotesTcpConnection in step with channel
 * activity. When the channel goes inactive, it schedules a reconnect on the channel's event loop
 * five seconds later, unless the client is closing or connecting. After that reconnect it resumes
 * every subscriber group. When the idle-state handler reports ALL_IDLE, it writes the client's
 * heartbeat message.
 */
package com.alnobex.tcp.quotes;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NetworkState;
import com.alnobex.tcp.TcpGloableData;

import java.util.ArrayList;
import java.util.List;

import org.veltarel.finance.protos.MessageProtos;
import org.veltarel.finance.protos.QuotesProtos;
import tcp.QuoteClient;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuotesHandler extends SimpleChannelInboundHandler<Object> {

    /**
     * Client whose flags gate reconnects and that supplies the heartbeat message.
     */
    private QuoteClient tcpClient;
    /**
     * Manager that receives every converted quote and whose subscribers are resumed after a
     * reconnect.
     */
    private QuotesManager listener;

    public QuotesHandler(QuoteClient client, QuotesManager manager) {
        tcpClient = client;
        listener = manager;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The cast requires the pipeline to deliver decoded MessageProtos.Message objects.
        // Anything else throws ClassCastException, which Netty passes to exceptionCaught, where it
        // is only logged.
        sendQuote(ctx, (MessageProtos.Message) msg);
    }

    protected void sendQuote(ChannelHandlerContext ctx, MessageProtos.Message type) throws Exception {

        // Messages of any other type reach no subscriber.
        if (type.getMessageType() == MessageProtos.Message.MessageType.QUOTE) {
            try {
                JSONObject json = new JSONObject();
                QuotesProtos.Quotes quote = type.getQuote();
                // Each field is copied only when non-empty; protobuf string getters return ""
                // rather than null for unset fields, so an unset field leaves its key absent. For
                // example, id "X" with an empty mp and nothing else set gives {"id":"X"} plus the
                // two pair arrays.
                if (!quote.getId().isEmpty()) {
                    json.put("id", quote.getId());
                }
                if (!quote.getMp().isEmpty()) {
                    json.put("mp", quote.getMp());
                }
                if (!quote.getBuy().isEmpty()) {
                    json.put("buy", quote.getBuy());
                }
                if (!quote.getSell().isEmpty()) {
                    json.put("sell", quote.getSell());
                }
                if (!quote.getOpen().isEmpty()) {
                    json.put("open", quote.getOpen());
                }
                if (!quote.getTop().isEmpty()) {
                    json.put("top", quote.getTop());
                }
                if (!quote.getLastClose().isEmpty()) {
                    // JSON keys do not always follow the getter names: last_close, stop_level and
                    // exchange_name use underscores while most others are camelCase. Readers of
                    // the JSON must use the keys written here.
                    json.put("last_close", quote.getLastClose());
                }
                if (!quote.getMargin().isEmpty()) {
                    json.put("margin", quote.getMargin());
                }
                if (!quote.getCode().isEmpty()) {
                    json.put("code", quote.getCode());
                }
                if (!quote.getUpdatetime().isEmpty()) {
                    json.put("updatetime", quote.getUpdatetime());
                }
                if (!quote.getName().isEmpty()) {
                    json.put("name", quote.getName());
                }
                if (!quote.getStopLevel().isEmpty()) {
                    json.put("stop_level", quote.getStopLevel());
                }
                if (!quote.getColor().isEmpty()) {
                    json.put("color", quote.getColor());
                }
                if (!quote.getMarginString().isEmpty()) {
                    json.put("marginString", quote.getMarginString());
                }
                if (!quote.getFalg().isEmpty()) {
                    json.put("flag", quote.getFalg());
                }
                if (!quote.getSettlementPrice().isEmpty()) {
                    json.put("settlementPrice", quote.getSettlementPrice());
                }
                if (!quote.getLow().isEmpty()) {
                    json.put("low", quote.getLow());
                }
                if (!quote.getExchangeName().isEmpty()) {
                    json.put("exchange_name", quote.getExchangeName());
                }
                if (!quote.getTradeable().isEmpty()) {
                    json.put("tradeable", quote.getTradeable());
                }
                // Logged for every quote, whether or not tradeable is empty.
                Logger.info("tradeable"+quote.getTradeable());
                if (!quote.getExchangeCode().isEmpty()) {
                    json.put("exchangeCode", quote.getExchangeCode());
                }
                if (!quote.getHoldNum().isEmpty()) {
                    json.put("holdNum", quote.getHoldNum());
                }
                if (!quote.getSpread().isEmpty()) {
                    json.put("spread", quote.getSpread());
                }
                if (!quote.getIncRange().isEmpty()) {
                    json.put("incRange", quote.getIncRange());
                }
                if (!quote.getUpPrice().isEmpty()) {
                    json.put("upPrice", quote.getUpPrice());
                }
                if (!quote.getDownPrice().isEmpty()) {
                    json.put("downPrice", quote.getDownPrice());
                }
                if (!quote.getMax52Price().isEmpty()) {
                    json.put("max52Price", quote.getMax52Price());
                }
                if (!quote.getMin52Price().isEmpty()) {
                    json.put("min52Price", quote.getMin52Price());
                }
                if (!quote.getMaxYearPrice().isEmpty()) {
                    json.put("maxYearPrice", quote.getMaxYearPrice());
                }
                if (!quote.getMinYearPrice().isEmpty()) {
                    json.put("minYearPrice", quote.getMinYearPrice());
                }
                if (!quote.getMaxHistoryPrice().isEmpty()) {
                    json.put("maxHistoryPrice", quote.getMaxHistoryPrice());
                }
                if (!quote.getMinHistoryPrice().isEmpty()) {
                    json.put("minHistoryPrice", quote.getMinHistoryPrice());
                }
                if (!quote.getDealMoney().isEmpty()) {
                    json.put("dealMoney", quote.getDealMoney());
                }
                if (!quote.getTrueHoldNum().isEmpty()) {
                    json.put("trueHoldNum", quote.getTrueHoldNum());
                }
                if (!quote.getDealVol().isEmpty()) {
                    json.put("dealVol", quote.getDealVol());
                }
                if (!quote.getNowPrice().isEmpty()) {
                    json.put("nowPrice", quote.getNowPrice());
                }
                if (!quote.getDayIncrHoldNum().isEmpty()) {
                    json.put("dayIncrHoldNum", quote.getDayIncrHoldNum());
                }
                if (!quote.getDigits().isEmpty()) {
                    json.put("digits", quote.getDigits());
                }
                JSONArray buyPairList = new JSONArray();
                JSONArray sellPairList = new JSONArray();
                // The lists are copied into ArrayLists because the padding below appends to them,
                // and the lists returned for protobuf repeated fields cannot be modified.
                List<String> buyPairPriceList = new ArrayList<>(quote.getBuyPairPriceList());
                List<String> buyPairCountList = new ArrayList<>(quote.getBuyPaircountList());
                List<String> sellPairPriceList = new ArrayList<>(quote.getSellPairPriceList());
                List<String> sellPairCountList = new ArrayList<>(quote.getSellPaircountList());
                // 用空串补齐价格与数量列表，使两者长度一致
                if (buyPairPriceList.size() > buyPairCountList.size()) {
                    // The build loops index both lists up to the price list's size, so a shorter
                    // count list would throw IndexOutOfBoundsException. For example, 3 buy prices
                    // and 1 buy count give missing = 2; the counts become [c1, "", ""] and three
                    // buy entries are built. The else branch pads prices when counts are longer.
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
                // Sell lists are padded independently of the buy lists, so buyPair and sellPair
                // may have different lengths; two empty lists give an empty array.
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
                // Entries keep the order of the repeated fields, and desc numbers them from 1:
                // index 0 gets "买1", index 2 gets "买3".
                for (int i = 0; i < buyPairPriceList.size(); i++) {
                    JSONObject buyObject = new JSONObject();
                    buyObject.put("price", buyPairPriceList.get(i));
                    buyObject.put("count", buyPairCountList.get(i));
                    buyObject.put("desc", "买" + (i + 1));
                    buyPairList.put(buyObject);
                }
                // Same construction for the sell side, labelled "卖1", "卖2" and so on.
                for (int i = 0; i < sellPairPriceList.size(); i++) {
                    JSONObject sellObject = new JSONObject();
                    sellObject.put("price", sellPairPriceList.get(i));
                    sellObject.put("count", sellPairCountList.get(i));
                    sellObject.put("desc", "卖" + (i + 1));
                    sellPairList.put(sellObject);
                }
                // Both arrays are always written, even when empty, so readers can rely on buyPair
                // and sellPair being present.
                json.put("buyPair", buyPairList);
                json.put("sellPair", sellPairList);

                Logger.info("TcpStatus messageReceived String: " + json.toString());

                // A JSON object string never equals the "true" or "false" strings that
                // dispatchMessage discards, so every converted quote is forwarded to the QUOTE
                // subscribers.
                listener.dispatchMessage(json.toString());
            } catch (Exception e) {
                // This catch covers both building the JSON and dispatching it, including an
                // exception thrown by a subscriber's onTcpMessage. The failure is printed and the
                // next message is still processed.
                e.printStackTrace();
            }

        }
    }


    /**
     * 连接异常时调用
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Only logs: the exception is not passed further down the pipeline, and this handler does
        // not close the channel.
        Logger.debug("TcpStatus" + " 连接异常 exceptionCaught: " + cause);
    }

    /**
     * 连接处于活跃状态
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Logger.info("Tcp 链接在活跃状态 channelActive");
        // Set true on every activation; in the code shown it is set false in channelInactive when
        // there is no network, and in QuotesService.onDestroy.
        TcpGloableData.isUseQuotesTcpConnection = true;
    }

    /**
     * 连接不再活跃时调用此方法
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.debug("Tcp 链接不在活跃状态 channelInactive");
        //无网络时将连接标志置为false
        if (NetworkState.getNetworkType() == 0) {
            TcpGloableData.isUseQuotesTcpConnection = false;
        }
        // Returning here when the client is closing or already connecting keeps this event from
        // adding a second connect attempt.
        if (tcpClient.closing || tcpClient.connecting) {
            return;
        }
        //延迟5秒进行重连
        ctx.channel().eventLoop().schedule(new Runnable() {
            @Override
            public void run() {
                Logger.info("Quote TCP 重连");
                // The closing and connecting flags are checked when the event fires, not again
                // when this task runs five seconds later on the old channel's event loop.
                tcpClient.connect();
                if (listener != null) {
                    // After reconnecting, every subscriber in all three groups restarts polling,
                    // including subscribers whose listener was cleared.
                    listener.resumeAll();
                }
            }
        }, 5L, TimeUnit.SECONDS);
    }


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            switch (event.state()) {
                // ALL_IDLE means neither a read nor a write happened during the idle handler's
                // all-idle period; reader-idle and writer-idle events are ignored.
                case ALL_IDLE:

                    Logger.info("发送心跳");
                    // A null heartbeat message means nothing is written for this idle event.
                    if (tcpClient.getHeartbeatMessage() != null) {
                        ctx.writeAndFlush(tcpClient.getHeartbeatMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
