/*
 * Channel handler for the quote TCP connection. Each QUOTE packet is turned into a JSON string and
 * passed to QuotesManager.dispatchData, which fans it out to subscribers that filter it by id;
 * other packet types are ignored. It also sends a heartbeat on all-idle events and sets
 * TcpGloableData.isUseQuotesTcpConnection on channel activity. Five seconds after the channel goes
 * inactive it reconnects, then calls pollAll so subscribers fetch data they may have missed.
 */
package app.quotes;

import com.alnobex.tcp.TcpGloableData;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.mode.ViewModeHolder;
import idle.IdleEvent;
import proto.Protocol;
import proto.QuoteDetails;
import com.android.sdk.util.Logger;
import tcp.QuoteClient;
import channel.ChannelContext;
import channel.SimpleHandler;

public class TcpQuotesHandler extends SimpleHandler<Protocol.Packet> {

    /**
     * Supplies the heartbeat message, the connecting and closing flags, and connect() for
     * reconnects.
     */
    public QuoteClient connection;
    /**
     * Receives every built quote JSON, and the pollAll call after a reconnect.
     */
    public QuotesManager manager;

    public TcpQuotesHandler(QuoteClient connection, QuotesManager manager) {
        this.connection = connection;
        this.manager = manager;
    }

    @Override
    public void channelRead0(ChannelContext ctx, Protocol.Packet packet) throws Exception {
        // Only QUOTE packets are converted; BBR, FRACTIONAL_PRICE and any other type reach this
        // handler with no effect.
        if (packet.getType() == Protocol.Packet.Type.QUOTE) {
            // Any exception while building the JSON is printed and the packet dropped; it is not
            // rethrown to the channel.
            try {
                JSONObject jsonParam = new JSONObject();
                QuoteDetails.Quote quote = packet.getQuote();
                // Each string field is copied only when non-empty, so an empty protobuf string
                // leaves its key out instead of writing "". Most keys are camelCase, but some are
                // snake_case (last_close, stop_level, exchange_name), and subscriber model classes
                // must use these exact names.
                if (!quote.getId().isEmpty()) {
                    // Without an id the JSON has no "id" key, so every subscriber's
                    // getString("id") throws and the update is dropped everywhere.
                    jsonParam.put("id", quote.getId());
                }
                if (!quote.getMp().isEmpty()) {
                    jsonParam.put("mp", quote.getMp());
                }
                if (!quote.getBuy().isEmpty()) {
                    jsonParam.put("buy", quote.getBuy());
                }
                if (!quote.getSell().isEmpty()) {
                    jsonParam.put("sell", quote.getSell());
                }
                if (!quote.getOpen().isEmpty()) {
                    jsonParam.put("open", quote.getOpen());
                }
                if (!quote.getTop().isEmpty()) {
                    jsonParam.put("top", quote.getTop());
                }
                if (!quote.getLastClose().isEmpty()) {
                    jsonParam.put("last_close", quote.getLastClose());
                }
                if (!quote.getMargin().isEmpty()) {
                    jsonParam.put("margin", quote.getMargin());
                }
                if (!quote.getCode().isEmpty()) {
                    jsonParam.put("code", quote.getCode());
                }
                if (!quote.getUpdatetime().isEmpty()) {
                    jsonParam.put("updatetime", quote.getUpdatetime());
                }
                if (!quote.getName().isEmpty()) {
                    // Subscribers also read "name" for their log in both branches, so a quote
                    // without a name is dropped as well.
                    jsonParam.put("name", quote.getName());
                }
                if (!quote.getStopLevel().isEmpty()) {
                    jsonParam.put("stop_level", quote.getStopLevel());
                }
                if (!quote.getColor().isEmpty()) {
                    jsonParam.put("color", quote.getColor());
                }
                if (!quote.getMarginString().isEmpty()) {
                    jsonParam.put("marginString", quote.getMarginString());
                }
                if (!quote.getFlag().isEmpty()) {
                    jsonParam.put("flag", quote.getFlag());
                }
                if (!quote.getSettlementPrice().isEmpty()) {
                    jsonParam.put("settlementPrice", quote.getSettlementPrice());
                }
                if (!quote.getLow().isEmpty()) {
                    jsonParam.put("low", quote.getLow());
                }
                if (!quote.getExchangeName().isEmpty()) {
                    jsonParam.put("exchange_name", quote.getExchangeName());
                }
                if (!quote.getTradeable().isEmpty()) {
                    jsonParam.put("tradeable", quote.getTradeable());
                }
                if (!quote.getExchangeCode().isEmpty()) {
                    jsonParam.put("exchangeCode", quote.getExchangeCode());
                }
                if (!quote.getHoldNum().isEmpty()) {
                    jsonParam.put("holdNum", quote.getHoldNum());
                }
                if (!quote.getSpread().isEmpty()) {
                    jsonParam.put("spread", quote.getSpread());
                }
                if (!quote.getIncRange().isEmpty()) {
                    jsonParam.put("incRange", quote.getIncRange());
                }
                if (!quote.getUpPrice().isEmpty()) {
                    jsonParam.put("upPrice", quote.getUpPrice());
                }
                if (!quote.getDownPrice().isEmpty()) {
                    jsonParam.put("downPrice", quote.getDownPrice());
                }
                if (!quote.getMax52Price().isEmpty()) {
                    jsonParam.put("max52Price", quote.getMax52Price());
                }
                if (!quote.getMin52Price().isEmpty()) {
                    jsonParam.put("min52Price", quote.getMin52Price());
                }
                if (!quote.getMaxYearPrice().isEmpty()) {
                    jsonParam.put("maxYearPrice", quote.getMaxYearPrice());
                }
                if (!quote.getMinYearPrice().isEmpty()) {
                    jsonParam.put("minYearPrice", quote.getMinYearPrice());
                }
                if (!quote.getMaxHistoryPrice().isEmpty()) {
                    jsonParam.put("maxHistoryPrice", quote.getMaxHistoryPrice());
                }
                if (!quote.getMinHistoryPrice().isEmpty()) {
                    jsonParam.put("minHistoryPrice", quote.getMinHistoryPrice());
                }
                if (!quote.getDealMoney().isEmpty()) {
                    jsonParam.put("dealMoney", quote.getDealMoney());
                }
                if (!quote.getTrueHoldNum().isEmpty()) {
                    jsonParam.put("trueHoldNum", quote.getTrueHoldNum());
                }
                if (!quote.getDealVol().isEmpty()) {
                    jsonParam.put("dealVol", quote.getDealVol());
                }
                if (!quote.getNowPrice().isEmpty()) {
                    jsonParam.put("nowPrice", quote.getNowPrice());
                }
                if (!quote.getDayIncrHoldNum().isEmpty()) {
                    jsonParam.put("dayIncrHoldNum", quote.getDayIncrHoldNum());
                }
                if (!quote.getYearToday().isEmpty()) {
                    jsonParam.put("yearToday", quote.getYearToday());
                }
                if (!quote.getMonthToday().isEmpty()) {
                    jsonParam.put("monthToday", quote.getMonthToday());
                }
                if (!quote.getDigits().isEmpty()) {
                    jsonParam.put("digits", quote.getDigits());
                }
                if (!quote.getLatestFiveDayMp().isEmpty()) {
                    jsonParam.put("latestFiveDayMp", quote.getLatestFiveDayMp());
                }
                if (!quote.getTotalMarketValue().isEmpty()) {
                    jsonParam.put("totalMarketValue", quote.getTotalMarketValue());
                }
                if (!quote.getTotalEquity().isEmpty()) {
                    jsonParam.put("totalEquity", quote.getTotalEquity());
                }
                if (!quote.getCirculationValue().isEmpty()) {
                    jsonParam.put("circulationValue", quote.getCirculationValue());
                }
                if (!quote.getCirculationStockValue().isEmpty()) {
                    jsonParam.put("circulationStockValue", quote.getCirculationStockValue());
                }
                if (!quote.getPeRatioTTM().isEmpty()) {
                    jsonParam.put("peRatioTTM", quote.getPeRatioTTM());
                }
                if (!quote.getPeRatioStatic().isEmpty()) {
                    jsonParam.put("peRatioStatic", quote.getPeRatioStatic());
                }
                if (!quote.getPeRatioDynamic().isEmpty()) {
                    jsonParam.put("peRatioDynamic", quote.getPeRatioDynamic());
                }
                if (!quote.getPbRatio().isEmpty()) {
                    jsonParam.put("pbRatio", quote.getPbRatio());
                }
                if (!quote.getTurnoverRate().isEmpty()) {
                    jsonParam.put("turnoverRate", quote.getTurnoverRate());
                }
                if (!quote.getQuantityRelativeRatio().isEmpty()) {
                    jsonParam.put("quantityRelativeRatio", quote.getQuantityRelativeRatio());
                }
                if (!quote.getTheCommittee().isEmpty()) {
                    jsonParam.put("theCommittee", quote.getTheCommittee());
                }
                if (!quote.getRose().isEmpty()) {
                    jsonParam.put("rose", quote.getRose());
                }
                if (!quote.getFall().isEmpty()) {
                    jsonParam.put("fall", quote.getFall());
                }
                if (!quote.getFlat().isEmpty()) {
                    jsonParam.put("flat", quote.getFlat());
                }

                // Order-book levels: parallel price and count lists are zipped by index into
                // objects with price, count and desc.
                JSONArray buyPairArray = new JSONArray();
                JSONArray sellPairArray = new JSONArray();
                List<String> buy = quote.getBuyPriceList();
                List<String> buyCount = quote.getBuyCountList();
                List<String> sell = quote.getSellPriceList();
                List<String> sellCount = quote.getSellCountList();
                int max = buy.size();
                int max2 = buyCount.size();
                if (max > max2) {
                    // The bound is taken once before the list grows, so this runs the full
                    // difference; with 5 and 3 it adds two "" and stops at 5 and 5. The loops
                    // further down still read both lists by index.
                    for (int i = 0, n = buy.size() - buyCount.size(); i < n; i++) {
                        buyCount.add("");
                    }
                } else if (buy.size() < buyCount.size()) {
                    for (int i = 0; i < (buyCount.size() - buy.size()); i++) {
                        buy.add("");
                    }
                }
                // The sell side is padded in the same way; here too the difference is fixed before
                // the loop starts.
                if (sell.size() > sellCount.size()) {
                    for (int i = 0, n = sell.size() - sellCount.size(); i < n; i++) {
                        sellCount.add("");
                    }
                } else if (sell.size() < sellCount.size()) {
                    for (int i = 0; i < (sellCount.size() - sell.size()); i++) {
                        sell.add("");
                    }
                }
                // desc is 1-based: index 0 becomes "买1", index 1 "买2"; k is simply i + 1.
                for (int i = 0; i < buy.size(); i++) {
                    int k = i;
                    k++;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("price", buy.get(i));
                    jsonObject.put("count", buyCount.get(i));
                    jsonObject.put("desc", "买" + k);
                    buyPairArray.put(jsonObject);
                }
                // The same zip for the sell side, labelled "卖1", "卖2" and so on.
                for (int i = 0; i < sell.size(); i++) {
                    int k = i;
                    k++;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("price", sell.get(i));
                    jsonObject.put("count", sellCount.get(i));
                    jsonObject.put("desc", "卖" + k);
                    sellPairArray.put(jsonObject);
                }
                // Both arrays are always present, possibly empty, even when every scalar field was
                // left out.
                jsonParam.put("buyPair", buyPairArray);
                jsonParam.put("sellPair", sellPairArray);
                // Runs synchronously inside channelRead0, so each subscriber's onTcpData executes
                // on whatever thread reads the channel.
                manager.dispatchData(jsonParam.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void userEventTriggered(ChannelContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleEvent) {
            IdleEvent event = (IdleEvent) evt;
            switch (event.getState()) {
                case ALL_IDLE:
                    Logger.e("发送心跳");
                    if (connection.getHeartbeatMessage() != null) {
                        ctx.send(connection.getHeartbeatMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void channelInactive(ChannelContext ctx) throws Exception {
        Logger.log("Tcp 链接不在活跃状态 channelInactive");
        // The flag is cleared only when ViewModeHolder.isModeZero() holds; otherwise it keeps its
        // value after the drop.
        if (ViewModeHolder.isModeZero()) {
            TcpGloableData.isUseQuotesTcpConnection = false;
        }
        // No reconnect is scheduled while a connect is already in progress or the connection is
        // closing, so a deliberate close does not reconnect. Example: the channel drops at time 0,
        // and connect and pollAll run on the channel's executor about 5 seconds later.
        if (!connection.connecting && !connection.closing) {
            ctx.getChannel().getExecutor().schedule(new Runnable() {
                @Override
                public void run() {
                    Logger.e("Quote TCP 重连");
                    // pollAll runs right after connect() returns, giving every subscriber one poll
                    // whatever its polling flag says.
                    connection.connect();
                    if (manager != null) {
                        manager.pollAll();
                    }
                }
            }, 5, TimeUnit.SECONDS);
        }
    }

    @Override
    public void channelActive(ChannelContext ctx) throws Exception {
        Logger.e("Tcp 链接在活跃状态 channelActive");
        // Set unconditionally here, while channelInactive clears it only in mode zero.
        TcpGloableData.isUseQuotesTcpConnection = true;
    }

    @Override
    public void exceptionCaught(ChannelContext ctx, Throwable cause) throws Exception {
        // Only logs; the exception is not passed on and starts no reconnect, which in this handler
        // happens only from channelInactive.
        Logger.log("TcpStatus 连接异常 exceptionCaught: " + cause);
    }
}
