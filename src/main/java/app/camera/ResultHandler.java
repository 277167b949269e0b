/*
 * Routes a future's outcome back to CaptureUseCase: success and failure both finish the shared
 * task through the dispatcher, and a failure then also passes its throwable to the completer, so
 * waiting callers see the error.
 */
package app.camera;

public final class ResultHandler implements futures.ResultCallback {
   public final CaptureUseCase dispatcher;
   public final CaptureUseCase.Task task;
   public final futures.FutureAdapter.Completer errorHandler;
   public ResultHandler(CaptureUseCase taskDispatcher,CaptureUseCase.Task sharedTask,futures.FutureAdapter.Completer sharedError){
      dispatcher=taskDispatcher;
      task=sharedTask;
      errorHandler=sharedError;
   }
   @Override
   public final void onSuccess(Object result){
      dispatcher.finishTask(task);
   }
   @Override
   public final void onFailure(Throwable t){
      dispatcher.finishTask(task);
      errorHandler.setException(t);
   }
}
