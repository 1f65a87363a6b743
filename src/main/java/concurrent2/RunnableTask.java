/*
 * Abstract Runnable that adds nothing; subclasses must supply run.
 */
package concurrent2;

public abstract class RunnableTask implements Runnable {

}
