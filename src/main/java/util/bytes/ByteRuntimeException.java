package util.bytes;

public class ByteRuntimeException extends RuntimeException
{
}
