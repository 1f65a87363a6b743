package pem.io;

import org.spongycastle.util.io.pem.PemObjectGenerator;

public abstract class PemGenerator implements PemObjectGenerator
{
}
