/*
 * Abstract selector joining the JDK CertSelector and spongycastle Selector interfaces; calling
 * clone throws a NullPointerException.
 */
package cert.select;

import java.security.cert.CertSelector;

import org.spongycastle.util.Selector;

public abstract class CertFilter implements CertSelector, Selector
{
   @Override
   public Object clone()
   {
      throw null;
   }
}
