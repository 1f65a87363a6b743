/*
 * Sends certificate queries to a CertClientImpl built from the given session factory.
 * queryCertificate wraps a plain X509Certificate in an X509Wrapper and goes through query, which
 * passes the request and wrapper straight to the client.
 */
package cert;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import holder.CertificateWrapper;

import x509.X509Wrapper;

import client.CertClientImpl;
import client.CertResult;

import digest.CertRequest;
import digest.DigestSessionFactory;
import digest.DigestSetupException;

public class CertQueryClient {
    public CertClientImpl client;

    public CertQueryClient(DigestSessionFactory sessionFactory) {
        this.client = new CertClientImpl(sessionFactory);
    }

    public CertResult queryCertificate(CertRequest certRequest, X509Certificate certificate)
            throws DigestSetupException, CertificateEncodingException {
        return query(certRequest, new X509Wrapper(certificate));
    }

    public CertResult query(CertRequest certRequest, CertificateWrapper certificateWrapper) throws DigestSetupException {
        return this.client.query(certRequest, certificateWrapper);
    }
}
