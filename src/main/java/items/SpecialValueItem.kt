package items

/**
 * A row of four texts, first to fourth from the left, as the wholesale price list's row without a
 * province shows them.
 */
interface SpecialValueItem {
    val firstText: String?
    val secondText: String?
    val thirdText: String?
    val fourthText: String?
}
