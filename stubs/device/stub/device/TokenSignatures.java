/*
 * STAND-IN (device): the PKCS#7 envelope a CA key wraps its signature in, and its check. The
 * key's libraries hand the app a Base64 PKCS#7 SignedData (the signed data, the signer's
 * certificate, the signature made directly over the data); the bank's stand-in and the tests
 * check the app's signatures with verify().
 */
package stub.device;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

public final class TokenSignatures {

    /** DER PKCS#7 SignedData holding data, the certificate and the key's signature over data. */
    static byte[] pkcs7(byte[] certificate, byte[] data, final byte[] signature, String digest) {
        try {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate));
            final AlgorithmIdentifier algorithm = new DefaultSignatureAlgorithmIdentifierFinder()
                    .find(digest.replace("-", "") + "withRSA");
            ContentSigner signer = new ContentSigner() {
                public AlgorithmIdentifier getAlgorithmIdentifier() {
                    return algorithm;
                }

                public OutputStream getOutputStream() {
                    return OutputStream.nullOutputStream();
                }

                public byte[] getSignature() {
                    return signature;
                }
            };
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                    new JcaDigestCalculatorProviderBuilder().build()).setDirectSignature(true).build(signer, cert));
            generator.addCertificates(new JcaCertStore(Collections.singletonList(cert)));
            return generator.generate(new CMSProcessableByteArray(data), true).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks a Base64 PKCS#7 SignedData the app got from the key: its one signature must verify
     * with the certificate it carries, over the data it carries, which must equal expectedData.
     * Gives that certificate (its subject names the key's serial).
     */
    public static X509Certificate verify(String signedData, byte[] expectedData) throws SignatureException {
        try {
            CMSSignedData cms = new CMSSignedData(Base64.getMimeDecoder().decode(signedData));
            byte[] data = (byte[]) cms.getSignedContent().getContent();
            if (!Arrays.equals(data, expectedData)) {
                throw new SignatureException("signed data differs");
            }
            SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
            X509CertificateHolder holder = (X509CertificateHolder) cms.getCertificates()
                    .getMatches(signer.getSID()).iterator().next();
            if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(holder))) {
                throw new SignatureException("signature does not verify");
            }
            return new JcaX509CertificateConverter().getCertificate(holder);
        } catch (SignatureException e) {
            throw e;
        } catch (Exception e) {
            throw new SignatureException(e);
        }
    }
}
