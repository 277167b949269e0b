package app.camera;

public final class ResultHandler implements n.c {
   public final TaskRunner dispatcher;
   public final TaskRunner.Task task;
   public final w.b_2.a_2 errorHandler;
   public ResultHandler(TaskRunner taskDispatcher,TaskRunner.Task sharedTask,w.b_2.a_2 sharedError){
      dispatcher=taskDispatcher;
      task=sharedTask;
      errorHandler=sharedError;
   }
   @Override
   public final void a(Object result){
      dispatcher.finishTask(task);
   }
   /**
    * Failure releases the task before the error reaches errorHandler; success only releases it.
    */
   @Override
   public final void b(Throwable t){
      dispatcher.finishTask(task);
      errorHandler.c(t);
   }
}
