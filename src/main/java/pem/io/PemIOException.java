package pem.io;

import java.io.IOException;

public class PemIOException extends IOException
{

}
