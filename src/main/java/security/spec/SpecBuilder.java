package security.spec;

import java.security.spec.AlgorithmParameterSpec;

public class SpecBuilder implements AlgorithmParameterSpec
{
}
