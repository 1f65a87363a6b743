package extension;

import java.io.IOException;
import java.security.cert.X509Extension;

/**
 * 证书拓展
 * 抽象接口
 */
public interface CertExtension extends X509Extension {
    /**
     * 获取byte数组数据
     * @return byte数组
     */
    public abstract byte[] getEncoded()
            throws IOException;
}
