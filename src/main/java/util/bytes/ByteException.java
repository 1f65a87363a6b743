package util.bytes;

public class ByteException extends Exception
{
}
