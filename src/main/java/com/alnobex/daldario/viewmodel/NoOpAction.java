package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.Action;

/**
 * Stateless Action whose run() does nothing, so one instance is shared.
 */
final class NoOpAction
  implements Action
{
  private static final NoOpAction instance = new NoOpAction();

  private NoOpAction()
  {
  }

  public static Action getInstance()
  {
    return instance;
  }

  @Override
  public void run()
  {
  }
}
