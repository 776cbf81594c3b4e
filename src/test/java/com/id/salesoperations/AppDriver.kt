package com.id.salesoperations

import com.id.salesoperations.ui.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * The start command (see README): starts the stand-in backend, launches the app at its login
 * screen and performs the steps of -Ddriver="...", separated by ';'. With -Ddriver=- the steps are
 * read from the console, one a line, as they are typed; a step that fails there says why and the
 * session goes on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    @Test fun drive() {
        val server = startBackend()
        val ui = Ui().launch(LoginActivity::class.java)
        val script = System.getProperty("driver", "show")
        if (script == "-") {
            println("Steps, one a line (see README); end with Ctrl-D")
            for (step in FileInputStream(FileDescriptor.`in`).bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() })
                runCatching { step(ui, step) }.onFailure { println("  failed: $it") }
        } else for (step in script.split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            step(ui, step)
        }
        server.stop()
    }

    private fun step(ui: Ui, step: String) {
        val p = step.split(" ", limit = 3)
        when (p[0]) {
            "type" -> ui.type(p[1], p.getOrElse(2) { "" })
            "click" -> ui.click(p[1])
            "menu" -> ui.menu(p[1])
            "pick" -> ui.pick(p[1], p[2])
            "tap" -> ui.tap(step.substringAfter(' '))
            "hold" -> ui.hold(step.substringAfter(' '))
            "up" -> ui.up()
            "date" -> ui.date(p[1])
            "time" -> ui.time(p[1])
            "file" -> ui.file(p[1], File(p[2]))
            "back" -> ui.back()
            "restart" -> ui.restart()
            "wait" -> ui.wait(p[1].toLong())
            "show" -> ui.show()
            "shot" -> ui.shot(p[1])
            else -> println("  unknown step")
        }
    }
}
