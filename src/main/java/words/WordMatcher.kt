package words

/** Which of a set of words a text contains. */
object WordMatcher {
    @JvmStatic
    fun findMatches(text: String, words: Set<String>): List<String> = words.filter { text.contains(it) }
}
