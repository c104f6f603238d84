/*
 * Checks how ParallelBindingState takes a task whose bound worker query state belongs to another
 * worker, and how it releases that task. Each task is a dynamic proxy that returns a chosen query
 * state and logs its calls in the shared calls buffer, so a test can assert both the binding's
 * fields and the order of calls to the task. updateState must take the task's query state, mark
 * that state as bound to the task and grant exclusive access. closeTaskAndUnbindQueryState must
 * then close the task with that same state and clear the bindings. A task that has no bound state
 * must be refused.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.runtime.pipelined.execution.ParallelWorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import scala.collection.mutable.ArrayBuffer

/** A worker that takes a task bound to another worker's query state binds itself to that task exclusively. */
class ParallelBindingStateTest {

  /**
   * JUnit creates a new test instance for each test method, so this log starts empty in every
   * test.
   */
  private val calls = ArrayBuffer.empty[String]

  private def task(bound: WorkerQueryState): PipelineTask =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](classOf[PipelineTask]), (_: AnyRef, m: Method, args: Array[AnyRef]) =>
      m.getName match {
        case "boundWorkerQueryState" => bound
        case "setBoundWorkerHasExclusiveAccess" => calls += s"exclusive ${args(0)}"; null
        // Logs whether close received, by reference, the very state the task is bound to, instead
        // of printing that state.
        case "close" => calls += s"close with ${if (args(0) eq bound) "bound" else args(0)}"; null
        case "toString" => "task"
        // Any call that is not scripted throws, so an unexpected interaction with the task fails
        // the test.
        case other => throw new UnsupportedOperationException(other)
      }).asInstanceOf[PipelineTask]

  private def workerQueryState(): ParallelWorkerQueryState =
    new ParallelWorkerQueryState(null, null, null, null, null, null, null, false, false, null, null, null, false, null,
      10, 1, 1, 0, false, 0, null, null)(null)(null)

  private def bindingState(): ParallelBindingState = {
    // Every call to the worker manager throws, so these tests pass only if binding and unbinding
    // never use it.
    val workers = Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](classOf[WorkerManager]),
      (_: AnyRef, m: Method, _: Array[AnyRef]) => throw new UnsupportedOperationException(m.getName)).asInstanceOf[WorkerManager]
    new ParallelBindingState(new WorkerRunner(0, 0, workers))
  }

  @Test
  def bindsToTheTaskOfAnotherWorkerAndLetsGoWhenItIsClosed(): Unit = {
    val state = workerQueryState()
    val stolen = task(state)
    val binding = bindingState()

    binding.updateState(stolen, someTaskWasFilteredOut = false, somePipelineCannotPut = false, allowCreateTemporary = false)

    assertSame(state, binding.queryState)
    assertSame(stolen, binding.task)
    assertSame(stolen, state.boundToExclusiveContinuation)
    assertEquals(Seq("exclusive true"), calls.toSeq)

    binding.closeTaskAndUnbindQueryState(stolen)

    assertEquals(Seq("exclusive true", "close with bound"), calls.toSeq)
    assertFalse(state.isBoundToExclusiveContinuation)
    assertSame(null, binding.task)
  }

  @Test
  def refusesANewTaskWithoutAFullQueryState(): Unit = {
    val binding = bindingState()
    // The refusal may come either from an assertion or from an illegal state check, and the test
    // accepts both.
    val error = assertThrows(classOf[Throwable], () => binding.updateState(task(null), false, false, false))
    assertTrue(error.isInstanceOf[AssertionError] || error.isInstanceOf[IllegalStateException], error.toString)
  }
}
