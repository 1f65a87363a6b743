package pem.io;

import org.spongycastle.util.io.pem.PemObjectGenerator;

public class PemGenerator implements PemObjectGenerator
{
}
