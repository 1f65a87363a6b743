/*
 * Handles inbound frames for AppTipsClient, already decoded to strings. Each frame is parsed as
 * JSON into AppTipsTcpBean: a login reply with result success rebuilds the client's heartbeat, and
 * any other type is passed raw to the tips manager's observers. The handler also reconnects
 * through the client 5 seconds after an unplanned close, writes the heartbeat on idle, and keeps
 * the global AppTips connection flag current.
 */
package tcp;

import android.text.TextUtils;

import com.alnobex.tcp.TcpGloableData;
import com.alnobex.tcp.handler.AppTipsTcpBean;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import com.android.sdk.util.Logger;
import app.mode.ViewModeHolder;
import app.tips.AppTipsManager;
import app.util.GsonHolder;

public class AppTipsHandler extends SimpleChannelInboundHandler<String> {

    public final AppTipsClient client;
    public final AppTipsManager cache;

    public AppTipsHandler(AppTipsClient client, AppTipsManager cache) {
        super();
        this.client = client;
        this.cache = cache;
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, String msg) throws Exception {
        Logger.info("AppTips TcpStatus messageReceived String: " + msg);
        AppTipsTcpBean message = GsonHolder.getGson().fromJson(msg, AppTipsTcpBean.class);
        if (message != null) {
            if (TextUtils.equals(message.type, "login")) {
                // content must itself be a JSON string holding result; otherwise the JSONException
                // leaves channelRead0 and reaches exceptionCaught.
                String args = new JSONObject(message.content).getString("result");
                if (TextUtils.equals(args, "success")) {
                    client.buildHeartbeat();
                }
            } else {
                // Observers get the original JSON text, not the parsed bean.
                cache.notifyObservers(msg);
            }
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.warn("AppTips 链接不在活跃状态 channelInactive " + client.connecting + " " + client.closing);
        // Skips the reconnect while a connect is in progress or after the client closed the
        // channel itself; otherwise connectDefault runs on this channel's event loop after 5
        // seconds.
        if ((!client.connecting) && (!client.closing)) {
            ctx.channel().eventLoop().schedule(new Runnable() {
                @Override
                public void run() {
                    Logger.info("Channel AppTips TCP 重连");
                    client.connectDefault();
                }
            }, 5, TimeUnit.SECONDS);
        }

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        Logger.warn("AppTips 连接异常 exceptionCaught: " + cause);
        // The flag is cleared only in mode zero; the channel is not closed here.
        if (ViewModeHolder.isModeZero()) {
            TcpGloableData.isUseAppTipsTcpConnection = false;
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            // ALL_IDLE comes from the 30-second IdleStateHandler in the client pipeline; nothing
            // is written until a heartbeat has been built after a login success or a logout.
            if (event.state() == IdleState.ALL_IDLE){
                Logger.info("AppTips 发送心跳");
                if(TextUtils.isEmpty(client.getHeartbeat())==false) {
                    ctx.writeAndFlush(client.getHeartbeat());
                }
            }
        }


    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Logger.info("AppTips 链接在活跃状态 channelActive");

        TcpGloableData.isUseAppTipsTcpConnection = true;
    }
}
