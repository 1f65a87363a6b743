package cert.select;

import core.BaseObject;

/**
 * A subclass of BaseObject that adds no fields or methods of its own.
 */
public class CertFilterBase extends BaseObject
{
}
