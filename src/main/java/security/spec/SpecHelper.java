package security.spec;

public class SpecHelper
{
}
