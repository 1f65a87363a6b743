/*
 * Message class for order information: code, name, label and a unit number, exposed through
 * getters and the x dispatcher. Case 0 always reports 1, and the default branch stores nothing and
 * returns null. There is one shared default instance, registered with w in the static block and
 * returned by both static accessors.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;

public final class OrderInfo extends
    r2_2<
        OrderInfo, OrderInfoBuilder> implements
    c4_2 {
  private int bitField0;
  private String code_ = "";
  public final String getCode() {
    return code_;
  }
  private String name_ = "";
  public final String getName() {
    return name_;
  }
  private int unitValue;
  /**
   * When OrderUnit.forNumber maps the stored unit to 0, the getter reports 1 instead.
   */
  public final int getUnitNumber() {
    int result = OrderUnit.forNumber(unitValue);
    return result == 0 ? 1 : result;
  }
  private String label_ = "";
  public final String getLabel() {
    return label_;
  }

  // Dispatches on the operation code passed in by the base message class.
  @Override
  public final Object x(
      int method,
      Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      case 2: {
          // The schema table places OrderUnitVerifier at a fixed position among the entries passed
          // to v.
          Object[] objects = new Object[] {
            "",
            "",
            OrderUnitVerifier.INSTRANCE_VERIFIER,
            "",
            "",
            "",
          };
          String info =
              "";
          return v(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new OrderInfo();
      }
      case 4: {
        return new OrderInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }


  private static final OrderInfo DEFAULT_INSTANCE = new OrderInfo();

  static {
    w(OrderInfo.class, DEFAULT_INSTANCE);
  }

  public static OrderInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same shared object as getDefaultInstance; no new instance is built.
   */
  public static OrderInfo newDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
