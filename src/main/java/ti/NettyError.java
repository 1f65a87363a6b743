package ti;

/**
 * What went wrong with a request on the TCP connection, as NettyResponseListener reports it.
 */
public class NettyError {
}
