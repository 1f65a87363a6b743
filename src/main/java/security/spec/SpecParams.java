package security.spec;

import java.security.spec.AlgorithmParameterSpec;

public class SpecParams implements AlgorithmParameterSpec
{
}
